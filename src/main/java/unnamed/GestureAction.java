/*
 * A single BinaryFunction class serves several callbacks of a car navigation screen, selected by
 * kind. Kind 0 and any kind other than 1 or 2 recompose the host's content through the composer.
 * Kind 1 pans the map camera at once by an offset, and kind 2 animates the camera by a scaled,
 * negated offset. Both map kinds add the offset to the screen point of the current camera target,
 * turn that point back into a map position with MapLibre's projection, switch the camera to FREE
 * mode and then set or animate the new position. The map kinds do nothing unless the screen's
 * proposal state, its animation state and the map binding are all present.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;
import kotlin.Unit;

public final class GestureAction implements BinaryFunction {
    // selects which of the four actions this instance performs
    public final byte kind;
    public final CarNavigationScreen host;

    /**
     * Builds kind 0, the variant that recomposes content with fixed changed flags.
     */
    public GestureAction(CarNavigationScreen host, int unused) {
        kind = 0;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        CarNavigationScreen host = this.host;
        switch (kind) {
            case 0:
                {
                    ComposerScope composer = (ComposerScope) p1;
                    // Kind 0 passes ChangedFlags.update(1) as the flags and does not read p2.
                    host.content(ChangedFlags.update(1), composer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // p1 and p2 must arrive boxed as Float; any other type throws
                    // ClassCastException.
                    float baseX = (Float) p1;
                    float baseY = (Float) p2;
                    AnimatedValueHolder animatedValueHolder = host.proposalState;
                    if (animatedValueHolder != null) {
                        ViewingAnimation viewingAnimationManager = animatedValueHolder.animationState;
                        if (viewingAnimationManager != null) {
                            MapState mapState = viewingAnimationManager.mapState;
                            f60 density = viewingAnimationManager.density;
                            float targetX = density.p0(baseX);
                            float targetY = density.p0(baseY);
                            // Packs the two floats into one long, with x's raw bits in the high 32
                            // bits and y's in the low 32; the mask stops a negative y's sign
                            // extension from overwriting x.
                            long targetOffset = ((long) Float.floatToRawIntBits(targetX) << 32) |
                                    (Float.floatToRawIntBits(targetY) & 0xFFFFFFFFL);
                            // Get projection and update map position
                            CameraController cameraManager = mapState.camera;
                            MapBinding value = (MapBinding) cameraManager.binding.getValue();
                            // With no map binding, the gesture is dropped without effect.
                            if (value != null) {
                                MapProjector projection = value.projector;
                                CameraPosition2 cameraPosition = cameraManager.currentPosition();
                                Position targetLongLat = cameraPosition.target;
                                // Adds the offset to the screen position of the current camera
                                // target; a target at (200, 300) with offset (10, -5) gives (210,
                                // 295).
                                long selectedOffset = PackedOffsets.add(projection.toScreenOffset(targetLongLat), targetOffset);
                                // Convert the shifted screen point back to a map position
                                org.maplibre.android.maps.Projection mapLibre = projection.map.getProjection();
                                f60 selectedProjection = projection.density;
                                PointF offset = new PointF(
                                        selectedProjection.v(PackedOffsets.xOf(selectedOffset)),
                                        selectedProjection.v(PackedOffsets.yOf(selectedOffset)));
                                // MapLibre turns the shifted screen point back into a LatLng,
                                // which is then converted to this code's Position type.
                                LatLng scrollPosition = mapLibre.fromScreenLocation(offset);
                                Position targetPosition = ViewHelper.toGeoPosition(scrollPosition);
                                // Update viewing mode and camera position
                                mapState.setCameraMode(CameraMode.FREE);
                                // Sets a copy of the current camera position built with
                                // targetPosition.
                                cameraManager.setPosition(CameraPosition2.copy(cameraPosition, 0.0, targetPosition, 0.0, 0.0, null, 29));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    float baseX = (Float) p1;
                    float baseY = (Float) p2;
                    AnimatedValueHolder animatedValueHolder = host.proposalState;
                    if (animatedValueHolder != null) {
                        ViewingAnimation viewingAnimationManager = animatedValueHolder.animationState;
                        if (viewingAnimationManager != null) {
                            MapState mapState = viewingAnimationManager.mapState;
                            f60 density = viewingAnimationManager.density;
                            float animationDuration = viewingAnimationManager.animationDuration;
                            // Unlike kind 1, the inputs are negated and multiplied by
                            // animationDuration before packing, so an input of (10, 0) with a
                            // duration of 0.3 becomes (-3, 0).
                            float targetX = density.p0(-baseX * animationDuration);
                            float targetY = density.p0(-baseY * animationDuration);
                            long targetOffset = ((long) Float.floatToRawIntBits(targetX) << 32) |
                                    (Float.floatToRawIntBits(targetY) & 0xFFFFFFFFL);
                            long contentSize = viewingAnimationManager.contentSize;
                            // Get projection and update map position
                            CameraController cameraManager = mapState.camera;
                            MapBinding value = (MapBinding) cameraManager.binding.getValue();
                            if (value != null) {
                                MapProjector projection = value.projector;
                                CameraPosition2 cameraPosition = cameraManager.currentPosition();
                                Position targetLongLat = cameraPosition.target;
                                long selectedOffset = PackedOffsets.add(projection.toScreenOffset(targetLongLat), targetOffset);
                                // Convert the shifted screen point back to a map position
                                org.maplibre.android.maps.Projection mapLibre = projection.map.getProjection();
                                f60 selectedProjection = projection.density;
                                PointF offset = new PointF(
                                        selectedProjection.v(PackedOffsets.xOf(selectedOffset)),
                                        selectedProjection.v(PackedOffsets.yOf(selectedOffset)));
                                LatLng scrollPosition = mapLibre.fromScreenLocation(offset);
                                Position targetPosition = ViewHelper.toGeoPosition(scrollPosition);
                                mapState.setCameraMode(CameraMode.FREE);
                                // Replace any running camera animation with one towards the new target
                                CameraMoveAnimation animation = new CameraMoveAnimation(mapState, cameraPosition, targetPosition, contentSize, null, (byte) 0);
                                // Cancelling the previous job first keeps two camera animations
                                // from driving the map at once.
                                Job previousJob = mapState.animationJob;
                                if (previousJob != null) {
                                    previousJob.cancel(null);
                                }
                                // animationFinished is cleared before the new job starts, marking
                                // an animation as in progress.
                                mapState.animationFinished = false;
                                // The launched job is stored so the next call can cancel it.
                                mapState.animationJob = CoroutineBuilders.launch(mapState.scope, null, null, new CoroutineBlock(animation, mapState, null, (byte) 22), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerScope composer = (ComposerScope) p1;
                    int changed = (Integer) p2;
                    // Recomposes only when the composer agrees, based on bit 0 of changed and on
                    // whether the low two bits differ from 2; otherwise the whole group is
                    // skipped.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        host.content(0, composer);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor that chooses the variant by kind.
     */
    public GestureAction(CarNavigationScreen host, byte kind) {
        this.kind = kind;
        this.host = host;
    }
}
