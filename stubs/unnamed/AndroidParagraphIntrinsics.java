package unnamed;

/**
 * Stand-in for Compose UI's AndroidParagraphIntrinsics as the typeface span resolves with it:
 * the font family resolver (e) and the latest of the resolved typefaces that may still change (j).
 */
public final class AndroidParagraphIntrinsics {
    public final Object e;
    public TypefaceDirtyTrackerLinkedList j;

    public AndroidParagraphIntrinsics(ek0 fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
