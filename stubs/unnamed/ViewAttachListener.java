package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;

/** Stand-in for Compose UI's window-recomposer attach listener: when the view leaves its window, the recomposer is cancelled. */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Recomposer recomposer;

    public ViewAttachListener(View view, Recomposer recomposer) {
        this.view = view;
        this.recomposer = recomposer;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        recomposer.cancel();
    }
}
