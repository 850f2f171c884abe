package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * androidx.fragment's SpecialEffectsController for a container (a): pending operations (b) and
 * running ones (c); b(list) starts the given pending operations, moving them to the running ones.
 */
public final class q50 {
    public final ViewGroup a;
    public final ArrayList b = new ArrayList<>();
    public final ArrayList c = new ArrayList<>();

    public q50(ViewGroup container) {
        this.a = container;
    }

    public void b(List operations) {
        ArrayList started = new ArrayList<>(operations);
        b.removeAll(started);
        c.addAll(started);
    }
}
