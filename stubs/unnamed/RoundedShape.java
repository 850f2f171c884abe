package unnamed;

/** Stand-in for foundation's RoundedCornerShape under the name CornerShapes returns; a plain CornerShape. */
public final class RoundedShape extends CornerShape {
    public RoundedShape(float dp, int percent) {
        super(dp, percent);
    }
}
