/*
 * Animates the map camera from cameraState toward the user's location over 700 ms of frame time,
 * then hands control to a follow mode. Each step suspends on qi1.o(context).f(...) for a frame
 * time in nanoseconds and measures progress from the first frame's time. It then eases that
 * progress and sets a blended bearing, target, tilt and zoom on mapState. Before every suspension,
 * the loop's locals are copied into fields so that r can restore them at label 2. If the camera
 * mode changes or a gesture follows another move reason, only cameraOverridden is reset. Otherwise
 * switchCameraMode applies FOLLOW_USER or FOLLOW_USER_WITH_BEARING with targetZoom.
 */
package unnamed

import app.vallelin.NavigationActivity
import uniffi.ferrostar.CourseOverGround
import uniffi.ferrostar.UserLocation

class FollowLocationCoroutine(
    val targetZoom: Double,
    val cameraState: CameraPosition2,
    val controller: PreferenceStore,
    val camera: MapState,
    val lastLocation: UserLocation,
    val isFollowing: nl1,
    val cameraOverridden: nl1,
    val scope: r10,
    val modeState: nl1,
    completion: o00?
) : lt2(2, completion), om0 {
    /**
     * The fields from startTime through progressLimit hold loop locals across suspensions, and r
     * reads them back when resumed at label 2.
     */
    var startTime: Long = 0
    var zoomDelta: Double = 0.0
    var targetTilt: Double = 0.0
    var progressLimit: Double = 0.0
    var followMode: CameraMode? = null
    var sawOtherReason: Int = 0
    var interrupted: Int = 0
    /**
     * 0 means not started, 1 means waiting for the first frame, and 2 means waiting for any later
     * frame.
     */
    var label: Byte = 0

    override fun g(scope: Any?, completion: Any?): Any? {
        return (p(completion as o00, scope as r10) as FollowLocationCoroutine).r(Unit)
    }

    /**
     * Builds a fresh instance with the same captured values. The scope argument passed here is not
     * kept.
     */
    override fun p(completion: o00, value: Any?): o00 {
        return FollowLocationCoroutine(
            targetZoom, cameraState, controller, camera, lastLocation,
            isFollowing, cameraOverridden, scope, modeState, completion
        )
    }

    override fun r(result: Any?): Any? {
        val camera = this.camera
        val mapState = camera.camera
        val suspended = s10.COROUTINE_SUSPENDED
        val state = label.toInt()
        val context = l
        val start = cameraState
        var cap: Double
        var tilt: Double
        var startNanos: Long
        var delta: Double
        var frame: Any?
        var mode: CameraMode?
        var seenOther: Int
        var stopped: Int
        if (state != 0 && state != 1) {
            if (state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cap = progressLimit
            stopped = interrupted
            seenOther = sawOtherReason
            tilt = targetTilt
            delta = zoomDelta
            startNanos = startTime
            mode = followMode
            Checks.throwOnFailure(result)
            frame = result
        } else {
            val firstFrame: Any?
            if (state != 0) {
                Checks.throwOnFailure(result)
                firstFrame = result
            } else {
                Checks.throwOnFailure(result)
                label = 1
                firstFrame = qi1.o(context).f(l51(23.toByte()), this)
                if (firstFrame === suspended) {
                    return suspended
                }
            }
            // The first frame's time becomes the start, so progress begins at 0. For example,
            // targetZoom 16 and a start zoom of 12 give a delta of 4.
            startNanos = (firstFrame as Number).toLong()
            delta = targetZoom - start.zoom
            tilt = controller.pitch
            mode = camera.getCameraMode()
            stopped = 0
            seenOther = 0
            followMode = mode
            startTime = startNanos
            zoomDelta = delta
            targetTilt = tilt
            sawOtherReason = seenOther
            interrupted = stopped
            // progressLimit is always 1.0 here, so cap clamps progress to at most 1.
            progressLimit = 1.0
            label = 2
            frame = qi1.o(context).f(l51(23.toByte()), this)
            if (frame === suspended) {
                return suspended
            }
            cap = 1.0
        }
        frames@ while (true) {
            // The move runs over 700 ms of frame time
            val progress = Math.min(cap, ((frame as Number).toLong() - startNanos) / 1E06 / 700.0)
            val reason = mapState.moveReason.value as CameraChangeReason
            step@ do {
                // A gesture after some other move reason means the user took over the camera
                if (reason != CameraChangeReason.GESTURE) {
                    seenOther = 1
                } else if (seenOther != 0) {
                    stopped = 1
                    break@step
                }
                if (camera.getCameraMode() == mode) {
                    // This is a smoothstep curve. A progress of 0.5 stays 0.5, 0.25 becomes 0.0625
                    // * 2.5 = 0.15625, and 1 stays 1.
                    val eased = progress * progress * (3.0 - 2.0 * progress)
                    var bearing = 0.0
                    val zoomEased: Double
                    if (delta > 0.0) {
                        // When zooming in, the position moves ahead of the zoom. For example,
                        // eased 0.5 and delta 4 give 1 - 2^-2 * 0.5 = 0.875. At eased 0 the result
                        // is 0, and at eased 1 it is 1.
                        zoomEased = 1.0 - Math.pow(2.0, -eased * delta) * (1.0 - eased)
                    } else {
                        zoomEased = eased
                    }
                    var location = (NavigationViewModel.session().state.value as NavigationUiState).location
                    if (location == null) {
                        location = lastLocation
                    }
                    // While isFollowing is true, the bearing target stays 0. Otherwise it follows
                    // the course over ground, or keeps the start bearing when there is no course.
                    if (!NavigationActivity.isTrue(isFollowing)) {
                        val courseOverGround: CourseOverGround? = location.courseOverGround
                        if (courseOverGround != null) {
                            bearing = qi1.E(courseOverGround.degrees.toInt())
                        } else {
                            bearing = start.bearing
                        }
                    }
                    val startBearing = start.bearing
                    val startTarget = start.target
                    val startLng = startTarget.coordinates[0]
                    val lng = location.coordinates.lng
                    val coordinates = startTarget.coordinates
                    val lngOffset = (lng - coordinates[0]) * zoomEased
                    val startLat = coordinates[1]
                    val lat = (location.coordinates.lat - startTarget.coordinates[1]) * zoomEased + startLat
                    val target = Position(lngOffset + startLng, lat)
                    val zoom = delta * eased + start.zoom
                    // Turns the shorter way round the circle
                    val newBearing = (((bearing - startBearing) % 360.0 + 540.0) % 360.0 - 180.0) * eased + start.bearing
                    val startTilt = start.tilt
                    mapState.setPosition(CameraPosition2.copy(start, newBearing, target, (tilt - startTilt) * eased + startTilt, zoom, null, 16))
                    // Below 1, the state is saved and the loop waits for another frame. At 1, the
                    // loop falls through to the handoff.
                    if (!(progress >= 1.0)) {
                        followMode = mode
                        startTime = startNanos
                        zoomDelta = delta
                        targetTilt = tilt
                        sawOtherReason = seenOther
                        interrupted = stopped
                        progressLimit = 1.0
                        label = 2
                        frame = qi1.o(context).f(l51(23.toByte()), this)
                        if (frame === suspended) {
                            return suspended
                        }
                        cap = 1.0
                        continue@frames
                    }
                } else {
                    // Another component changed the camera mode, so the animation stops without
                    // switching modes.
                    stopped = 1
                }
            } while (false)
            if (stopped != 0) {
                // When stopped, the handoff is skipped and only cameraOverridden is reset.
                cameraOverridden.setValue(false)
            } else {
                val nextMode = if (NavigationActivity.isTrue(isFollowing)) CameraMode.FOLLOW_USER else CameraMode.FOLLOW_USER_WITH_BEARING
                val zoom = targetZoom
                NavigationActivity.switchCameraMode(camera, scope, modeState, cameraOverridden, nextMode, zoom)
            }
            return Unit
        }
    }
}
