/*
 * Unlike foundation's element, it creates no node, so nothing here calls its handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's clickable / combinedClickable element: the handlers and whether it is enabled. */
public class ClickElement implements Modifier2 {
    public final Function0<?> onClick;
    public final Function0<?> onLongClick;
    public final boolean enabled;
    public final Object interactionSource;
    public final Object role;

    public ClickElement(Function0<?> onClick, Function0<?> onLongClick, boolean enabled, Object interactionSource, Object role) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.role = role;
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + ")";
    }
}
