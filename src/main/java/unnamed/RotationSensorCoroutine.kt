/*
 * Writes rotation-vector readings into orientationState while enabled. It clears the state when
 * disabled or when no sensor manager or rotation sensor exists.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import kotlin.jvm.internal.Ref

class RotationSensorCoroutine(
    val context: Context,
    val orientationState: nl1
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        val sm = context.getSystemService(SensorManager::class.java)
        val rotation = sm?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        if (!enabled || rotation == null || sm == null) {
            orientationState.setValue(null)

            return
        }

        val listener = RotationListener(FloatArray(9), Ref.ObjectRef<Any?>(), context, orientationState)

        sm.registerListener(listener, rotation, SensorManager.SENSOR_DELAY_UI)
        try {
            wc3.h()
        } finally {
            // finally runs on normal return and on cancellation, so the listener is always
            // unregistered and the state cleared once the wait ends.
            sm.unregisterListener(listener)
            orientationState.setValue(null)
        }
    }

}
