package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose UI's PlatformTypefaces (API 28): platform typefaces of a weight and style (1 = italic). */
public final class PlatformTypefaces {
    public Typeface createDefault(FontWeight fontWeight, int style) {
        return Typeface.create(Typeface.DEFAULT, fontWeight.weight, style == 1);
    }

    public Typeface createNamed(GenericFontFamily family, FontWeight fontWeight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), fontWeight.weight, style == 1);
    }
}
