package unnamed;

/** Stand-in for the typeface-resolving lambda of Compose UI's paragraph intrinsics (R8's name): the intrinsics it resolves with (l). */
public final class n9 {
    public final Object l;

    public n9(AndroidParagraphIntrinsics intrinsics) {
        this.l = intrinsics;
    }
}
