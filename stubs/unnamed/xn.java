package unnamed;

/**
 * R8's merged holder of static functions (xn). {@link #i} is a Material3 button-shaped composable as
 * UpdateInvoker restarts it (onClick, modifier and enabled first, then shape, colours and one more
 * argument; the content lambda, a static one, R8 left out of the call): a plain button node with the
 * click and the enabled state.
 */
public final class xn {
    private xn() {
    }

    public static void i(zl0 onClick, ii1 modifier, boolean enabled, ok2 shape, il colors, jz1 extra, mw composer, int changed) {
        Composer c = composer.startRestartGroup(-1);
        UiNodes.button(c, onClick, modifier, enabled, null);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateInvoker(onClick, modifier, enabled, shape, colors, extra, changed);
        }
    }
}
