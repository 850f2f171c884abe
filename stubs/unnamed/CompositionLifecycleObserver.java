package unnamed;

import android.provider.Settings;
import android.view.View;

import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose UI's window-recomposer lifecycle observer: on create it starts the recomposer's
 * loop in the scope (and sets a default duration scale from the animator duration setting), on start and
 * stop it resumes and pauses the frame clock, on destroy it cancels the recomposer.
 */
public final class CompositionLifecycleObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    public final PausableMonotonicFrameClock pausableClock;
    public final Recomposer recomposer;
    public final Ref.ObjectRef scaleRef;
    public final View view;
    private Job loop;

    public CompositionLifecycleObserver(CoroutineScope scope, PausableMonotonicFrameClock pausableClock, Recomposer recomposer, Ref.ObjectRef scaleRef, View view) {
        this.scope = scope;
        this.pausableClock = pausableClock;
        this.recomposer = recomposer;
        this.scaleRef = scaleRef;
        this.view = view;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                // The animator duration setting is read only once, on create. Compose UI's
                // observer instead keeps the scale in step with later changes of that setting by
                // collecting it, and removes itself from the lifecycle when the recompose loop
                // ends.
                if (scaleRef.element instanceof DefaultMotionDurationScale) {
                    ((DefaultMotionDurationScale) scaleRef.element).setScaleFactor(
                            Settings.Global.getFloat(view.getContext().getContentResolver(), "animator_duration_scale", 1.0f));
                }
                loop = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                        (s, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
                break;
            case ON_START:
                if (pausableClock != null) pausableClock.resume();
                recomposer.resumeCompositionFrameClock();
                break;
            case ON_STOP:
                recomposer.pauseCompositionFrameClock();
                break;
            case ON_DESTROY:
                recomposer.cancel();
                break;
            default:
                break;
        }
    }
}
