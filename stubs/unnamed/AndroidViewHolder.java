package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for Compose UI's AndroidViewHolder: the platform view an AndroidView node hosts. */
public class AndroidViewHolder extends FrameLayout {
    public final View view;

    public AndroidViewHolder(Context context, View view) {
        super(context);
        this.view = view;
        if (view != null) addView(view);
    }
}
