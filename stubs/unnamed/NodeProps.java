/*
 * Builder whose setters each store one value and return the same object for chaining; applyTo
 * copies all ten values onto a LayoutNode, overwriting any earlier ones. hashCode reads only five
 * of the fields equals compares, so props that are equal still hash alike.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What a stand-in composable shows and offers on its node: set on the node in one update. */
public final class NodeProps {
    public String text;
    public String contentDescription;
    public Function0<?> onClick;
    public Function0<?> onLongClick;
    public Boolean checked;
    public Function1<Object, ?> onCheckedChange;
    public Object value;
    public Function1<Object, ?> onValueChange;
    public boolean enabled = true;
    public Object extra;

    public NodeProps text(String text) {
        this.text = text;
        return this;
    }

    public NodeProps description(String contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }

    public NodeProps click(Function0<?> onClick) {
        this.onClick = onClick;
        return this;
    }

    public NodeProps longClick(Function0<?> onLongClick) {
        this.onLongClick = onLongClick;
        return this;
    }

    @SuppressWarnings("unchecked")
    public NodeProps toggle(boolean checked, Function1<?, ?> onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = (Function1<Object, ?>) onCheckedChange;
        return this;
    }

    @SuppressWarnings("unchecked")
    public NodeProps value(Object value, Function1<?, ?> onValueChange) {
        this.value = value;
        this.onValueChange = (Function1<Object, ?>) onValueChange;
        return this;
    }

    public NodeProps enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public NodeProps extra(Object extra) {
        this.extra = extra;
        return this;
    }

    void applyTo(LayoutNode node) {
        node.text = text;
        node.contentDescription = contentDescription;
        node.onClick = onClick;
        node.onLongClick = onLongClick;
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NodeProps)) return false;
        NodeProps p = (NodeProps) o;
        return Objects.equals(text, p.text) && Objects.equals(contentDescription, p.contentDescription) && Objects.equals(onClick, p.onClick)
                && Objects.equals(onLongClick, p.onLongClick) && Objects.equals(checked, p.checked) && Objects.equals(onCheckedChange, p.onCheckedChange)
                && Objects.equals(value, p.value) && Objects.equals(onValueChange, p.onValueChange) && enabled == p.enabled && Objects.equals(extra, p.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, contentDescription, checked, value, enabled);
    }
}
