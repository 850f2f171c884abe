package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lays the activity's window out edge to edge and colours its system bars with the given styles
 * (kind 1); it runs at start and again whenever the bars need updating, so a change between light
 * and dark mode is followed.
 */
public final class SystemBarUpdater implements Runnable {
    public final SystemBarStyler styler;
    public final BarAppearance statusBarStyle;
    public final BarAppearance navigationBarStyle;
    public final ComponentActivity activity;
    public final View view;
    public final byte kind;

    public SystemBarUpdater(SystemBarStyler styler, BarAppearance statusBarStyle, BarAppearance navigationBarStyle, ComponentActivity activity, View view, byte kind) {
        this.styler = styler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
                styler.adjustLayout(activity.getWindow());
        }
    }
}
