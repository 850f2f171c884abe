/*
 * Helpers that append fill, size, constraint and alignment modifiers to a Modifier2 chain through
 * then. They reuse shared static instances for full horizontal fill and for center-start and
 * center-end alignment, so those cases allocate no new modifier.
 */
package unnamed;

public abstract class PaddingModifiersKt {

    public static final FillModifier horizontalFill = new FillModifier(FillDirection.Horizontal, 1.0f);

    public static final FillModifier bothFill;

    public static final WrapContentModifier startAlignment;

    public static final WrapContentModifier endAlignment;

    /**
     * Returns a standalone DimensionModifier; unlike the other helpers, it does not append to an
     * existing chain.
     */
    public static final Modifier2 size(float width, float height) {
        return new DimensionModifier(width, height);
    }

    public static final Modifier2 fillWidth(Modifier2 modifier, float bothFill) {
        // A fraction of exactly 1 reuses horizontalFill, while 0.5, for example, allocates a new
        // horizontal FillModifier.
        return modifier.then(bothFill == 1.0f ? horizontalFill : new FillModifier(FillDirection.Horizontal, bothFill));
    }

    public static final Modifier2 paddingVertical(Modifier2 modifier2, float v) {
        return modifier2.then(new ConstraintModifier(0f, v, 0f, v, 5));
    }

    public static final Modifier2 paddingAll(Modifier2 modifier, float value) {
        return modifier.then(new ConstraintModifier(value, value, value, value, true));
    }

    public static final Modifier2 paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new ConstraintModifier(horizontal, vertical, horizontal, vertical, true));
    }

    // Bit 2 of the mask leaves the second value unset, bit 4 the third one.
    public static Modifier2 sizeRange$default(Modifier2 modifier, float minWidth, float minHeight, int mask) {
        // For example, mask 6 gives (minWidth, NaN, NaN, NaN), and mask 0 gives (minWidth,
        // minHeight, 560, NaN).
        float second = (mask & 2) != 0 ? Float.NaN : minHeight;
        float third = (mask & 4) != 0 ? Float.NaN : 560.0f;
        return modifier.then(new ConstraintModifier(minWidth, second, third, Float.NaN, true));
    }

    public static final Modifier2 paddingHorizontal(Modifier2 modifier, float value) {
        return modifier.then(new ConstraintModifier(value, 0f, value, 0f, 10));
    }

    public static Modifier2 alignModifier(Modifier2 modifier) {
        ContentAlignment alignment = Alignment.centerStart;
        if (alignment.equals(alignment)) {
            return modifier.then(startAlignment);
        }
        ContentAlignment alignment2 = Alignment.centerEnd;
        return alignment.equals(alignment2) ? modifier.then(endAlignment) : modifier.then(new WrapContentModifier(FillDirection.Both, new AlignmentCallback(alignment, (byte) 19), alignment));
    }

    static  {
        // Built in the static initializer after horizontalFill. Each shared alignment modifier
        // pairs its ContentAlignment with an AlignmentCallback for the same alignment.
        bothFill = new FillModifier(FillDirection.Both, 1.0f);
        ContentAlignment centerStart = Alignment.centerStart;
        startAlignment = new WrapContentModifier(FillDirection.Both, new AlignmentCallback(centerStart, (byte) 19), centerStart);
        ContentAlignment centerEnd = Alignment.centerEnd;
        endAlignment = new WrapContentModifier(FillDirection.Both, new AlignmentCallback(centerEnd, (byte) 19), centerEnd);
    }
}
