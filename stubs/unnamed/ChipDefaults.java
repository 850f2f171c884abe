package unnamed;

/**
 * Stand-in for the chip pieces R8 merged under this name: the chip composable (M), its slot singletons
 * (a, b, c; their bodies are not in the tree, so they emit nothing) and its shape (f).
 */
public final class ChipDefaults {
    public static final ChipColors a = new ChipColors(242212209, new BlockLambda((byte) 0));
    public static final ChipColors b = new ChipColors(1384670895, new BlockLambda((byte) 0));
    public static final ChipColors c = new ChipColors(-1196608374, new BlockLambda((byte) 0));
    public static final RoundedShape f = CornerShapes.rounded(8.0f);

    private ChipDefaults() {
    }

    /**
     * The chip: a Chip node whose children are its slot contents (every composable lambda argument, in
     * order); the other arguments (shape, colours) are kept on the node as plain values.
     */
    public static void M(Modifier2 modifier, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object shape,
            Object slot7, Object slot8, mw composer, int changed) {
        Object[] slots = {slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8};
        UiNodes.node(composer, "Chip", null, modifier, new NodeProps().extra(shape), (c, ch) -> {
            for (Object slot : slots) {
                if (slot instanceof kotlin.jvm.functions.Function2) {
                    ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(composer, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
