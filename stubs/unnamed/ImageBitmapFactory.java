package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose UI's ImageBitmap() factory: an Android bitmap of the size and config asked. */
public final class ImageBitmapFactory {
    private ImageBitmapFactory() {
    }

    /** config as BitmapConfig numbers it; the mask leaves alpha and colour space at their defaults. */
    public static BitmapImage createBitmap(int width, int height, int config, int mask) {
        Bitmap.Config platform;
        switch (config) {
            case 1:
                platform = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                platform = Bitmap.Config.RGB_565;
                break;
            case 3:
                platform = Bitmap.Config.RGBA_F16;
                break;
            default:
                platform = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapImage(Bitmap.createBitmap(width, height, platform));
    }
}
