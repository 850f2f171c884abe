package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for Compose UI's per-view holder (one per View, kept weakly): the view and how many users it has. */
public final class ViewStateHolder {
    public static final WeakHashMap<View, Object> instances = new WeakHashMap<>();

    public final View view;
    public int users;

    public ViewStateHolder(View view) {
        this.view = view;
    }
}
