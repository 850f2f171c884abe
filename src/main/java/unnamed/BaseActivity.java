package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The base of the app's Compose activities: AndroidX's ComponentActivity, with its back dispatcher
 * reachable as the lazy value the activity code reads.
 */
public abstract class BaseActivity extends ComponentActivity {
    public final Lazy<BackDispatcher> backDispatcher = LazyKt.lazy(() -> new BackDispatcher(getOnBackPressedDispatcher()));
}
