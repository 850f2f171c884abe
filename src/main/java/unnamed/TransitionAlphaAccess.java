package unnamed;

import android.view.View;

/** androidx.transition's access to a view's transition alpha (View.getTransitionAlpha/setTransitionAlpha, API 29). */
public final class TransitionAlphaAccess {
    private TransitionAlphaAccess() {
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
