/*
 * Turns each rotation-vector event into a compass heading: the vector becomes a rotation matrix,
 * that matrix is remapped to the display's current rotation, getOrientation gives the azimuth in
 * radians, and its degrees go into the orientation state. The matrix buffer is reused across
 * events, and the angles array is made once and kept in angles.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager
import kotlin.jvm.internal.Ref

/**
 * The device's heading from the rotation-vector sensor: each event turns into the azimuth in degrees
 * (0..360, clockwise from north, as the display is turned) and is written into the orientation state.
 */
class RotationListener(
    val matrix: FloatArray,
    val angles: Ref.ObjectRef<Any?>,
    val context: Context,
    val orientationState: nl1
) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(matrix, event.values)
        val remapped = FloatArray(9)
        // A missing window manager or display counts as unrotated.
        when (context.getSystemService(WindowManager::class.java)?.defaultDisplay?.rotation ?: Surface.ROTATION_0) {
            Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, remapped)
            Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, remapped)
            Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(matrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, remapped)
            else -> matrix.copyInto(remapped)
        }
        val values = angles.element as? FloatArray ?: FloatArray(3).also { angles.element = it }
        SensorManager.getOrientation(remapped, values)
        // Adding 360 and taking the remainder folds the -180..180 degree range into 0..360, so -90
        // becomes 270.
        orientationState.setValue(((Math.toDegrees(values[0].toDouble()) + 360.0) % 360.0).toFloat())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
