package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose UI's AndroidImageBitmap: the Android bitmap it wraps. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
