package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComponentActivity.setContent: makes the activity's content view a compose host
 * (AndroidComposeView) and composes the content into its root LayoutNode in a real composition driven by
 * the recomposer, with the Android locals (configuration, context, view, density) provided; state writes
 * are sent on to the recomposer (SnapshotNotifier). Setting
 * content again on the same activity replaces it in the same composition.
 */
public final class ContentSetter {
    private ContentSetter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AndroidComposeView setContent(Activity activity, Recomposer recomposer, ComposableBlock content) {
        SnapshotNotifier.ensureStarted();
        AndroidComposeView host = hostOf(activity);
        if (host == null) {
            host = new AndroidComposeView(activity);
            activity.setContentView(host);
        }
        if (host.composition == null) {
            host.composition = CompositionKt.Composition(host.newApplier(), recomposer);
        }
        ProvidedValue<?>[] locals = AndroidLocals.provided(activity, host);
        Function2 body = (Function2) content.real;
        host.composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, body, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        return host;
    }

    /** The compose host that is the activity's content, or null. */
    public static AndroidComposeView hostOf(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            View child = ((ViewGroup) content).getChildAt(0);
            if (child instanceof AndroidComposeView) return (AndroidComposeView) child;
        }
        return null;
    }

    /** The root of the activity's node tree, or null when it has no compose content. */
    public static LayoutNode rootOf(Activity activity) {
        AndroidComposeView host = hostOf(activity);
        return host != null ? host.getRoot() : null;
    }
}
