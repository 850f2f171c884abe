package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;

import androidx.car.app.SurfaceCallback;
import androidx.car.app.SurfaceContainer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for maplibre-compose's car-app surface callback (ComposableScreen's ComposeViewSurfaceCallback,
 * not served): the car host's surface becomes a virtual display, a Presentation on it holds a compose host
 * (AndroidComposeView) in which the screen's content is composed by a recomposer on the main thread's
 * dispatcher; the host's area, scroll, fling and scale reports are handed to the screen's callbacks.
 * resume/stop follow the screen's lifecycle (the recomposer's frame clock), dispose ends it all.
 */
public final class ComposableScreenHost implements SurfaceCallback {
    public final Context context;
    public final String name;
    public final Function1 onVisibleAreaChanged;
    public final Function1 onStableAreaChanged;
    public final Function2 onScroll;
    public final Function2 onFling;
    public final Function3 onScale;
    public final ComposableBlock content;
    public VirtualDisplay display;
    public Presentation presentation;
    public AndroidComposeView view;
    public Recomposer recomposer;
    public CoroutineScope scope;

    public ComposableScreenHost(Context context, String name, Function1 onVisibleAreaChanged, Function1 onStableAreaChanged,
                                Function2 onScroll, Function2 onFling, Function3 onScale, ComposableBlock content) {
        this.context = context;
        this.name = name;
        this.onVisibleAreaChanged = onVisibleAreaChanged;
        this.onStableAreaChanged = onStableAreaChanged;
        this.onScroll = onScroll;
        this.onFling = onFling;
        this.onScale = onScale;
        this.content = content;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSurfaceAvailable(SurfaceContainer container) {
        if (container.getSurface() == null) {
            return;
        }
        releaseSurface();
        DisplayManager manager = context.getSystemService(DisplayManager.class);
        display = manager.createVirtualDisplay(name, container.getWidth(), container.getHeight(), container.getDpi(),
                container.getSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY);
        presentation = new Presentation(context, display.getDisplay());
        view = new AndroidComposeView(presentation.getContext());
        presentation.setContentView(view);
        presentation.show();
        CoroutineContext ui = AndroidUiDispatcher.Main.getValue();
        recomposer = new Recomposer(ui);
        scope = CoroutineScopeKt.CoroutineScope(ui);
        Recomposer running = recomposer;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> running.runRecomposeAndApplyChanges(continuation));
        SnapshotNotifier.ensureStarted();
        view.composition = CompositionKt.Composition(view.newApplier(), recomposer);
        ProvidedValue<?>[] locals = AndroidLocals.provided(presentation.getContext(), view);
        Function2 body = (Function2) content.real;
        view.composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, body, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSurfaceDestroyed(SurfaceContainer container) {
        releaseSurface();
    }

    @Override
    public void onVisibleAreaChanged(Rect visibleArea) {
        onVisibleAreaChanged.invoke(visibleArea);
    }

    @Override
    public void onStableAreaChanged(Rect stableArea) {
        onStableAreaChanged.invoke(stableArea);
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {
        onScroll.invoke(distanceX, distanceY);
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        onFling.invoke(velocityX, velocityY);
    }

    @Override
    public void onScale(float focusX, float focusY, float scaleFactor) {
        onScale.invoke(focusX, focusY, scaleFactor);
    }

    /** The screen started: frames are sent to the composition again. */
    public void resume() {
        if (recomposer != null) {
            recomposer.resumeCompositionFrameClock();
        }
    }

    /** The screen stopped: the composition waits for frames. */
    public void stop() {
        if (recomposer != null) {
            recomposer.pauseCompositionFrameClock();
        }
    }

    /** The screen is destroyed: the composition, the presentation and the display end. */
    public void dispose() {
        releaseSurface();
    }

    /** The root of the composed content, or null while no surface is shown. */
    public LayoutNode root() {
        return view != null ? view.getRoot() : null;
    }

    private void releaseSurface() {
        if (view != null && view.composition != null) {
            view.composition.dispose();
            view.composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
        }
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        view = null;
    }
}
