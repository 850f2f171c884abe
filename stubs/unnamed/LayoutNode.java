package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's LayoutNode: one node of the plain UI tree that the composables emit through
 * the real androidx.compose.runtime (see LayoutNodeApplier). Nothing is measured or drawn. A node keeps
 * its children, its measure policy, locals and modifier chain as plain values, and what a user could see
 * or do on it: text, content description, click, long-click, toggle and value handlers, enabled.
 */
public final class LayoutNode implements NodeApplier.Parent {
    /** What emitted the node: "Layout", "Text", "Spacer", "Divider", "Switch", "LazyColumn" ... */
    public final String kind;
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** The node's id (the semantics id of the real node). */
    public final int l;
    private static int nextId = 1;

    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    public Modifier2 modifier = ModifierCompanion.INSTANCE;

    public String text;
    public String contentDescription;
    public Function0<?> onClick;
    public Function0<?> onLongClick;
    /** Checked state of a switch or toggle, null when the node is no toggle. */
    public Boolean checked;
    public Function1<Object, ?> onCheckedChange;
    /** Current value of a slider-like node, null when it has none. */
    public Object value;
    public Function1<Object, ?> onValueChange;
    public boolean enabled = true;
    /** Any other plain value the emitting composable keeps (colour, style, icon ...). */
    public Object extra;
    /** The node's view configuration (viewConfiguration under R8's name): the platform's. */
    public final f83 L = f83.PLATFORM;

    public LayoutNode(String kind) {
        this.kind = kind;
        synchronized (LayoutNode.class) {
            this.l = nextId++;
        }
    }

    public LayoutNode() {
        this("Layout");
    }

    // NodeApplier.Parent: the runtime's plain-tree applier can run over these nodes too.

    @Override
    public void insertChild(int index, Object child) {
        children.add(index, (LayoutNode) child);
        ((LayoutNode) child).parent = this;
    }

    @Override
    public void removeChildren(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    @Override
    public void moveChildren(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, moved);
    }

    @Override
    public void clearChildren() {
        for (LayoutNode child : children) child.parent = null;
        children.clear();
    }

    /** The node's text: its own, else the text its modifier chain gives it. */
    public String getText() {
        if (text != null) return text;
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof SemanticsElement && ((SemanticsElement) m).text != null) return ((SemanticsElement) m).text;
        }
        return null;
    }

    public String getContentDescription() {
        if (contentDescription != null) return contentDescription;
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof SemanticsElement && ((SemanticsElement) m).contentDescription != null) {
                return ((SemanticsElement) m).contentDescription;
            }
        }
        return null;
    }

    /** The click handler of the node itself or of a clickable element in its modifier chain. */
    public Function0<?> getOnClick() {
        if (onClick != null) return onClick;
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof ClickElement && ((ClickElement) m).onClick != null) return ((ClickElement) m).onClick;
        }
        return null;
    }

    public Function0<?> getOnLongClick() {
        if (onLongClick != null) return onLongClick;
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof ClickElement && ((ClickElement) m).onLongClick != null) return ((ClickElement) m).onLongClick;
        }
        return null;
    }

    public boolean isEnabled() {
        if (!enabled) return false;
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof ClickElement && !((ClickElement) m).enabled) return false;
        }
        return true;
    }

    /** The pointer-input handlers in the modifier chain, in order. */
    public List<PointerInputElement> pointerHandlers() {
        List<PointerInputElement> out = new ArrayList<>();
        for (Modifier2 m : Modifier2.elements(modifier)) {
            if (m instanceof PointerInputElement) out.add((PointerInputElement) m);
        }
        return out;
    }

    /** Sends a pointer event to the node's pointer-input handlers (each started on first use). */
    public void sendPointer(PointerScope.PointerEvent event) {
        for (PointerInputElement handler : pointerHandlers()) {
            handler.layoutNode = this;
            handler.send(event);
        }
    }

    /** This node and all below it, depth first. */
    public List<LayoutNode> all() {
        List<LayoutNode> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode c : children) c.collect(out);
    }

    /** Nodes whose text or content description contains the given text. */
    public List<LayoutNode> findByText(String wanted) {
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode n : all()) {
            String t = n.getText();
            String d = n.getContentDescription();
            if ((t != null && t.contains(wanted)) || (d != null && d.contains(wanted))) out.add(n);
        }
        return out;
    }

    /** The nearest node from this one upwards that can be clicked, or null. */
    public LayoutNode clickTarget() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.getOnClick() != null) return n;
        }
        return null;
    }

    /** Fires the click of this node (or of the clickable node it sits in); false when there is none or it is disabled. */
    public boolean click() {
        LayoutNode target = clickTarget();
        if (target == null || !target.isEnabled()) return false;
        target.getOnClick().invoke();
        return true;
    }

    public boolean longClick() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.getOnLongClick() != null) {
                if (!n.isEnabled()) return false;
                n.getOnLongClick().invoke();
                return true;
            }
        }
        return false;
    }

    /** Flips a toggle node: calls its handler with the opposite of the checked value. */
    public boolean toggle() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            if (n.onCheckedChange != null && n.checked != null) {
                if (!n.isEnabled()) return false;
                n.onCheckedChange.invoke(!n.checked);
                return true;
            }
        }
        return false;
    }

    /** Sets a value node's value through its handler. */
    public boolean changeValue(Object newValue) {
        if (onValueChange == null || !isEnabled()) return false;
        onValueChange.invoke(newValue);
        return true;
    }

    /** Finds the first node showing the text and fires its click; false when none is found or clickable. */
    public boolean clickText(String wanted) {
        for (LayoutNode n : findByText(wanted)) {
            if (n.click()) return true;
        }
        return false;
    }

    /** All texts shown in this subtree, depth first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (LayoutNode n : all()) {
            if (n.getText() != null) out.add(n.getText());
        }
        return out;
    }

    /** The children of the node, as a list of the moment. */
    public LayoutNodeList o() {
        return new LayoutNodeList(children);
    }

    /** The node's parent, null for the root (which the host view stands for). */
    public LayoutNode v() {
        return parent;
    }

    /** Where the node's layout chain is: nothing makes a stand-in node transparent. */
    public final Chain Q = new Chain();

    public static final class Chain {
        public final Coordinator d = new Coordinator();
    }

    public static final class Coordinator {
        /** Whether the node is transparent (drawn invisible). */
        public boolean U0() {
            return false;
        }
    }

    /**
     * The node's semantics, built from what it shows and offers: text, content description, click,
     * long-click, toggle state, disabled; null when it has none. A clickable node merges its descendants.
     */
    public SemanticsNode y() {
        SemanticsNode node = new SemanticsNode();
        SemanticsMap map = node.k;
        String t = getText();
        if (t != null) map.set(SemanticsProperties.A, new ArrayList<>(List.of(new AnnotatedText(t))));
        String d = getContentDescription();
        if (d != null) map.set(SemanticsProperties.a, new ArrayList<>(List.of(d)));
        if (getOnClick() != null) {
            map.set(SemanticsActions.b, new SemanticsValue(null, getOnClick()));
            node.m = true;
        }
        if (getOnLongClick() != null) map.set(SemanticsActions.c, new SemanticsValue(null, getOnLongClick()));
        if (checked != null) map.set(SemanticsProperties.H, checked ? ToggleableState.On : ToggleableState.Off);
        if (!isEnabled()) map.set(SemanticsProperties.i, kotlin.Unit.INSTANCE);
        return map.size() == 0 ? null : node;
    }

    public String dump() {
        StringBuilder b = new StringBuilder();
        dump(b, "");
        return b.toString();
    }

    private void dump(StringBuilder b, String indent) {
        b.append(indent).append(kind);
        if (getText() != null) b.append(" \"").append(getText()).append('"');
        if (getContentDescription() != null) b.append(" desc=\"").append(getContentDescription()).append('"');
        if (getOnClick() != null) b.append(" clickable");
        if (checked != null) b.append(" checked=").append(checked);
        if (value != null) b.append(" value=").append(value);
        if (!isEnabled()) b.append(" disabled");
        b.append('\n');
        for (LayoutNode c : children) c.dump(b, indent + "  ");
    }

    @Override
    public String toString() {
        return kind + (getText() != null ? "(" + getText() + ")" : "") + "#" + l;
    }

    /** Compose asks for a new measure pass of the node; nothing is measured here, so there is nothing to do. */
    public void invalidateMeasurements() {
    }

    static Unit unit() {
        return Unit.INSTANCE;
    }
}
