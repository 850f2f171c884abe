package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose UI's AndroidImageBitmap: the Android bitmap it wraps. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The config as Compose's ImageBitmapConfig numbers it (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
    public int getConfig() {
        Bitmap.Config config = bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }
}
