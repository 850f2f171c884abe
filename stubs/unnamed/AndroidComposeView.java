package unnamed;

import android.content.Context;

/** Stand-in for Compose UI's AndroidComposeView under its own name; the host view itself is OwnerView. */
public class AndroidComposeView extends OwnerView {
    public AndroidComposeView(Context context) {
        super(context);
    }
}
