/*
 * One suspend-lambda class whose byte label selects among seven small navigation steps, with up to
 * two captured values held in subject and argument. invoke makes a fresh copy through create,
 * bound to the new completion and, for some labels, storing invoke's first argument, and then runs
 * invokeSuspend on that copy. invokeSuspend checks result through ComposeUtils.throwIfError, then
 * performs the label's step, such as setting a camera mode, publishing a location, registering a
 * lifecycle observer or applying a JSON config.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.location.Location;

import org.json.JSONObject;

import uniffi.ferrostar.UserLocation;
import kotlin.Unit;
import kotlin.Result;

public final class NavigationContinuation extends SuspendLambdaBase implements BinaryFunction {

    /**
     * Labels 0 to 5 select their own branches. Any other value, which create sets to 6, takes the
     * default branch in all three methods.
     */
    public final byte label;
    /**
     * Its type depends on label: MapState for 0 and 5, LocationPublisher for 1, LocationData for
     * 4, the coroutine scope for 2 and 3, and a Location for the default branch.
     */
    public Object subject;
    /**
     * Its type depends on label: ObservableState for 0 and 4, UserLocation for 1,
     * LifecycleController for 2, JSONObject for 3, CameraChangeReason for 5 and
     * SimulationController for the default branch.
     */
    public Object argument;

    public NavigationContinuation(Object subject, Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                // For labels 0, 1 and 4, create ignores the scope passed here.
                CoroutineScope displayConfig = (CoroutineScope) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (CoroutineScope) displayConfig))
                    .invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope displayConfig = (CoroutineScope) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (CoroutineScope) displayConfig))
                    .invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope displayConfig = (CoroutineScope) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (CoroutineScope) displayConfig))
                    .invokeSuspend(unit);
                return unit;
            }
            case 3: {
                Continuation continuationCallback = (Continuation) p2;
                CoroutineScope displayConfig = (CoroutineScope) p1;
                return ((NavigationContinuation) this.create(continuationCallback, (CoroutineScope) displayConfig))
                    .invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope displayConfig = (CoroutineScope) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (CoroutineScope) displayConfig))
                    .invokeSuspend(unit);
                return unit;
            }
            case 5: {
                // For label 5, create stores the camera change reason in argument.
                CameraChangeReason reason = (CameraChangeReason) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (CameraChangeReason) reason))
                    .invokeSuspend(unit);
                return unit;
            }
            default: {
                // For the default branch, create stores the Location in subject.
                Location location = (Location) p1;
                ((NavigationContinuation) this.create((Continuation) p2, (Location) location))
                    .invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch(this.label) {
            case 0:
                return new NavigationContinuation((MapState) this.subject, (ObservableState) this.argument, (Continuation) completion, (byte) 0);
            case 1:
                return new NavigationContinuation((LocationPublisher) this.subject, (UserLocation) this.argument, (Continuation) completion, (byte) 1);
            case 2:
                // The two-field constructor leaves subject null until the next line sets it.
                NavigationContinuation continuation = new NavigationContinuation((LifecycleController) this.argument, (Continuation) completion, (byte) 2);
                continuation.subject = value;
                return continuation;
            case 3:
                NavigationContinuation continuation2 = new NavigationContinuation((JSONObject) this.argument, (Continuation) completion, (byte) 3);
                continuation2.subject = value;
                return continuation2;
            case 4:
                return new NavigationContinuation((LocationData) this.subject, (ObservableState) this.argument, (Continuation) completion, (byte) 4);
            case 5:
                NavigationContinuation continuation4 = new NavigationContinuation((MapState) this.subject, (Continuation) completion);
                continuation4.argument = value;
                return continuation4;
            default:
                NavigationContinuation continuation3 = new NavigationContinuation((SimulationController) this.argument, (Continuation) completion, (byte) 6);
                continuation3.subject = value;
                return continuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.label;
        LocationData locationData = null;
        switch(b) {
            case 0:
                ComposeUtils.throwIfError(result);
                // The camera switches to following with bearing only while navigating; otherwise
                // the mode is left as it is.
                if (((NavigationUiState) ((ObservableState) this.argument).getValue()).isNavigating()) {
                    ((MapState) this.subject).setCameraMode(CameraMode.FOLLOW_USER_WITH_BEARING);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.throwIfError(result);
                LocationPublisher publisher = (LocationPublisher) this.subject;
                UserLocation userLocation = (UserLocation) this.argument;
                // A null user location publishes null, which replaces the last published value
                // instead of keeping it.
                if (userLocation != null) {
                    locationData = LocationConversions.toLocationData(userLocation);
                }

                publisher.locations.setValue(locationData);
                return Unit.INSTANCE;
            case 2:
                ComposeUtils.throwIfError(result);
                CoroutineScope config = (CoroutineScope) this.subject;
                LifecycleController observer = (LifecycleController) this.argument;
                androidx.lifecycle.Lifecycle lifecycleRegistry = observer.lifecycle;
                // At INITIALIZED or later, the controller is added as an observer. Below that, the
                // scope's Job, when present, is cancelled instead.
                if (((LifecycleHolder) lifecycleRegistry).getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycleRegistry.addObserver(observer);
                } else {
                    Job job = (Job) config.getCoroutineContext().get(Alignment.jobKey);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                config = (CoroutineScope) this.subject;
                ComposeUtils.throwIfError(result);

                // Any throwable from applyConfig, unchecked ones included, is caught and returned
                // instead of thrown; a successful load returns null.
                try {
                    NavigationViewModel.INSTANCE.applyConfig(
                            (JSONObject) this.argument);
                    result = null;
                } catch (Throwable throwable) {
                    result = throwable;
                }

                // invoke returns this directly for label 3, so callers get the throwable or null.
                return result;
            case 4:
                ComposeUtils.throwIfError(result);

                // A null location or a null elevation leaves the observed state unchanged.
                if (this.subject != null) {
                    Number ele = LocationConversions.elevationOf((LocationData) this.subject);
                    if (ele != null) {
                        ((ObservableState) this.argument).setValue(ele.doubleValue());
                    }
                }

                return Unit.INSTANCE;
            case 5:
                MapState mapState = (MapState) this.subject;
                CameraChangeReason value = (CameraChangeReason) this.argument;
                ComposeUtils.throwIfError(result);

                // Only a gesture made while tracking the user frees the camera. Any other reason
                // keeps the current mode.
                if (value == CameraChangeReason.GESTURE && mapState.isTrackingUser()) {
                    mapState.setCameraMode(CameraMode.FREE);
                }

                return Unit.INSTANCE;
            default:
                Location location = (Location) this.subject;
                // Stores the latest location on the simulation controller.
                ComposeUtils.throwIfError(result);
                ((SimulationController) this.argument).lastLocation = location;
                return Unit.INSTANCE;
        }
    }

    /**
     * Leaves subject null; create fills it in for labels 2, 3 and 6.
     */
    public NavigationContinuation(Object argument, Continuation completion, byte label) {
        super(2, completion);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Fixes label 5 and leaves argument null; create sets it from value.
     */
    public NavigationContinuation(MapState subject, Continuation completion) {
        super(2, completion);
        this.label = (byte) 5;
        this.subject = subject;
    }
}
