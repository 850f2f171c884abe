/*
 * Sets up Compose recomposition for a View and provides related per-Context state.
 * createComposition builds a Recomposer on a coroutine context that gains a UI dispatcher and
 * frame clock when either is missing, wraps the frame clock in a paused pausable clock, adds a
 * motion duration scale, and then ties the recomposer to the view's attach state and lifecycle.
 * getWindowRecomposer keeps one StateFlow per Context that tracks the system animator duration
 * scale; it is built once under a lock and cached in recomposersByContext. findCompositionContext
 * reads a CompositionContext stored as a view tag.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;

import app.vallelin.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.KotlinNothingValueException;

public abstract class ComposeViewUtils {
    /**
     * Keyed by Context and guarded by synchronizing on the map itself; nothing here removes
     * entries, so each Context keeps its flow once created.
     */
    public static final LinkedHashMap recomposersByContext = new LinkedHashMap<>();

    public static final Recomposer createComposition(View view, CoroutineContext coroutineContext, androidx.lifecycle.Lifecycle lifecycle) {
        // If either the interceptor or the frame clock is missing, the UI dispatcher context is
        // placed on the left of plus, so elements already in the given context win over the
        // dispatcher's.
        if (coroutineContext.get(Alignment.INTERCEPTOR_KEY) == null || coroutineContext.get(Alignment.FRAME_CLOCK_KEY) == null) {
            Lazy mainDispatcher = AndroidUiDispatcher.Main;
            CoroutineContext dispatcherContext;
            // On the main thread the lazily created main dispatcher is used. On any other thread
            // only a dispatcher already registered for that thread works, and otherwise the method
            // fails and returns null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatcherContext = (CoroutineContext) mainDispatcher.getValue();
            } else {
                dispatcherContext = (CoroutineContext) AndroidUiDispatcher.currentThread.get();
                if (dispatcherContext == null) {
                    Logger2.fail("no AndroidUiDispatcher for this thread");
                    return null;
                }
            }
            coroutineContext = dispatcherContext.plus(coroutineContext);
        }
        MonotonicFrameClock frameClock = (MonotonicFrameClock) coroutineContext.get(Alignment.FRAME_CLOCK_KEY);
        PausableMonotonicFrameClock pausableClock = null;
        // The clock starts paused, so it delivers no frames until resumed, and it is handed to
        // CompositionLifecycleObserver. When the context has no frame clock, pausableClock stays
        // null and EmptyCoroutineContext is added in its place.
        if (frameClock != null) {
            pausableClock = new PausableMonotonicFrameClock(frameClock);
            pausableClock.pause();
        }
        Ref.ObjectRef scaleRef = new Ref.ObjectRef();
        MotionDurationScale durationScale = (MotionDurationScale) coroutineContext.get(MotionDurationScale.Key);
        // scaleRef is set only when a default scale is created here, so it stays null when the
        // context already supplied one.
        if (durationScale == null) {
            durationScale = new DefaultMotionDurationScale();
            scaleRef.element = durationScale;
        }
        // Elements added later with plus replace earlier ones with the same key, so the pausable
        // clock takes the place of the original frame clock in the recomposer's context.
        CoroutineContext context = coroutineContext.plus(pausableClock != null ? pausableClock : EmptyCoroutineContext.INSTANCE).plus(durationScale);
        Recomposer recomposer = new Recomposer(context);
        recomposer.pauseCompositionFrameClock();
        ContextScope scope = CoroutineScopes.create(context);
        // A null lifecycle falls back to the view tree's LifecycleOwner. If neither yields a
        // lifecycle, the method ends in an exception naming the view, and no listener or observer
        // is attached.
        if (lifecycle == null) {
            androidx.lifecycle.LifecycleOwner lifecycleOwner = androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
            lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        }
        if (lifecycle != null) {
            view.addOnAttachStateChangeListener(new ViewAttachListener(view, recomposer));
            lifecycle.addObserver(new CompositionLifecycleObserver(scope, pausableClock, recomposer, scaleRef, view));
            return recomposer;
        }
        ErrorReporter.throwIllegalState("ViewTreeLifecycleOwner not found from " + view);
        throw new KotlinNothingValueException();
    }

    public static final StateFlow getWindowRecomposer(Context context) {
        LinkedHashMap map = recomposersByContext;
        StateFlow flow;
        synchronized (map) {
            Object obj = map.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // The channel receives change notifications from AnimationScaleObserver, whose
                // handler runs asynchronously on the main looper.
                Channel channel = Channels.createChannel(-1, 6, null);
                Handler handler = Channels.createAsyncHandler(Looper.getMainLooper());
                AnimationScaleObserver observer = new AnimationScaleObserver(channel, handler);
                AnimationScaleFlowBody flowBody = new AnimationScaleFlowBody(contentResolver, uriFor, observer, channel, context, null);
                kotlinx.coroutines.flow.Flow formatter = kotlinx.coroutines.flow.FlowKt.flow(flowBody);
                Job newEmptyState = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                CoroutineContext scopeContext = MatrixMath.combine(newEmptyState, MainDispatcherLoader.dispatcher);
                // The flow's initial value is the current animator_duration_scale setting, or 1.0
                // when the setting is absent.
                obj = MatrixMath.stateIn(formatter, new ContextScope(scopeContext), new WhileSubscribed(Long.MAX_VALUE), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                map.put(context, obj);
            }
            flow = (StateFlow) obj;
        }
        return flow;
    }

    public static final CompositionContext findCompositionContext(View view) {
        // Returns null when the tag is absent or holds anything other than a CompositionContext.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
