package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's Modifier.clickable: adds a ClickElement the node's click is read from. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); bit 4 of the mask keeps the default enabled=true. */
    public static Modifier2 clickable(Modifier2 modifier, ClickInteraction interactionSource, Object indication, boolean enabled, Function0<?> onClick, int mask) {
        return modifier.then(new ClickElement(onClick, null, (mask & 4) != 0 || enabled, interactionSource, null));
    }
}
