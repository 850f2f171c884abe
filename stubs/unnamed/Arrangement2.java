package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for foundation's Arrangement.Start and the Canvas composable, merged by R8 under one name. */
public final class Arrangement2 {
    public static final Object b = Arrangements.START;

    private Arrangement2() {
    }

    /** Canvas(modifier, onDraw): a Canvas node; the draw block is kept, never run (nothing is drawn). */
    public static void render(Modifier2 modifier, Function1<?, ?> onDraw, Object composer, int changed) {
        UiNodes.node(mw.of(composer), "Canvas", null, modifier, new NodeProps().extra(onDraw), null);
    }
}
