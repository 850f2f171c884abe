package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.widget.ImageView;

/** An image view clipped to an outline of its own (a rounded shape); clipOutline is null until set. */
public class RoundedCornerImageView extends ImageView {
    public Outline clipOutline;

    public RoundedCornerImageView(Context context) {
        super(context);
    }
}
