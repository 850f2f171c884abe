package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver: what resolves a font family to a platform typeface; R8's b hands on to resolve. */
public interface FontResolver extends ek0 {
    TypefaceResult resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);

    @Override
    default t23 b(ku2 fontFamily, cl0 fontWeight, int fontStyle, int fontSynthesis) {
        return resolve((FontFamily) fontFamily, (FontWeight) fontWeight, fontStyle, fontSynthesis);
    }
}
