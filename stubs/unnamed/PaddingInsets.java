package unnamed;

/** Stand-in for foundation's PaddingValues under the name the callers use; a plain Padding. */
public class PaddingInsets extends Padding {
    public PaddingInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }

    public PaddingInsets() {
        super();
    }
}
