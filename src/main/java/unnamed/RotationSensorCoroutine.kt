package unnamed

import android.content.Context
import android.hardware.SensorManager
import kotlin.jvm.internal.Ref

class RotationSensorCoroutine(
    val context: Context,
    val orientationState: nl1
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        val sm = context.getSystemService(SensorManager::class.java)
        // 11 = Sensor.TYPE_ROTATION_VECTOR
        val rotation = sm?.getDefaultSensor(11)

        // If rotation is disabled or the sensor is missing, the orientation is cleared and no
        // listener is registered.
        if (!enabled || rotation == null || sm == null) {
            orientationState.setValue(null)

            return
        }

        val listener = RotationListener(FloatArray(9), Ref.ObjectRef<Any?>(), context, orientationState)

        // 2 = SensorManager.SENSOR_DELAY_UI
        sm.registerListener(listener, rotation, 2)
        // However the next call ends, including by cancellation, the listener is unregistered and
        // the orientation cleared.
        try {
            wc3.h()
        } finally {
            sm.unregisterListener(listener)
            orientationState.setValue(null)
        }
    }

}
