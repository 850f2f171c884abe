package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * R8's name of androidx.lifecycle's SavedStateViewModelFactory as a view model provider sees it: the
 * lifecycle (n) and saved-state registry (o) a re-requested model's saved state handle is attached to.
 */
public abstract class eg2 implements s83 {
    public final Lifecycle n;
    public final SavedStateRegistry o;

    protected eg2(Lifecycle lifecycle, SavedStateRegistry registry) {
        this.n = lifecycle;
        this.o = registry;
    }
}
