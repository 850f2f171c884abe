package unnamed;

/**
 * Stand-in for Compose UI's AndroidParagraphIntrinsics (R8's name) as the typeface span resolves with it:
 * the font family resolver (e) and the latest of the resolved typefaces that may still change (j).
 */
public final class o9 {
    public final Object e;
    public zd j;

    public o9(ek0 fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
