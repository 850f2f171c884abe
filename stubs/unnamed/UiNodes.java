package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI, foundation and material3 composables: each emits one LayoutNode through the
 * real composer (a reusable node group as Compose UI's Layout does) holding its measure policy, modifier
 * chain and what a user could see or do on it, then composes its content inside. Content lambdas are the
 * tree's composable lambdas: invoke(composer, changed).
 */
public final class UiNodes {
    static final NodeSetter SET_PROPS = new NodeSetter(NodeSetter.PROPS);

    private UiNodes() {
    }

    /** Emits a node of the given kind and composes content (may be null) as its children. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void node(mw composer, String kind, Object policy, Modifier2 modifier, NodeProps props, Function2 content) {
        composer.startReplaceGroup(kind.hashCode());
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(new ComposeNodeFactory(kind));
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, LayoutNodeFactories.setPolicy, policy);
        NodeUpdater.set(composer, LayoutNodeFactories.setModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        NodeUpdater.set(composer, SET_PROPS, props == null ? new NodeProps() : props);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }

    public static void box(mw composer, Modifier2 modifier, AlignmentValue alignment, Function2<?, ?, ?> content) {
        node(composer, "Layout", new MeasurePolicy("Box", null, alignment, false), modifier, null, content);
    }

    public static void column(mw composer, Modifier2 modifier, Object arrangement, AlignmentValue alignment, Function2<?, ?, ?> content) {
        node(composer, "Layout", new MeasurePolicy("Column", arrangement, alignment, false), modifier, null, content);
    }

    public static void row(mw composer, Modifier2 modifier, Object arrangement, AlignmentValue alignment, Function2<?, ?, ?> content) {
        node(composer, "Layout", new MeasurePolicy("Row", arrangement, alignment, false), modifier, null, content);
    }

    /** A text with its style values (colour, size, weight ...) kept on the node. */
    public static void text(mw composer, String text, Modifier2 modifier, Object style) {
        node(composer, "Text", null, modifier, new NodeProps().text(text).extra(style), null);
    }

    public static void spacer(mw composer, Modifier2 modifier) {
        node(composer, "Spacer", null, modifier, null, null);
    }

    public static void divider(mw composer, Modifier2 modifier, float thickness, long color) {
        node(composer, "Divider", null, modifier, new NodeProps().extra(new PlainElement("divider", thickness, color)), null);
    }

    /** A material button: its content shows the label, a click runs onClick while enabled. */
    public static void button(mw composer, Function0<?> onClick, Modifier2 modifier, boolean enabled, Function2<?, ?, ?> content) {
        node(composer, "Button", null, modifier, new NodeProps().click(onClick).enabled(enabled), content);
    }

    /** An icon button with a content description (the text a finder matches) and optional content. */
    public static void iconButton(mw composer, Function0<?> onClick, Modifier2 modifier, String contentDescription, boolean enabled, Function2<?, ?, ?> content) {
        node(composer, "IconButton", null, modifier, new NodeProps().click(onClick).description(contentDescription).enabled(enabled), content);
    }

    public static void icon(mw composer, Object image, String contentDescription, Modifier2 modifier, long tint) {
        node(composer, "Icon", null, modifier, new NodeProps().description(contentDescription).extra(new PlainElement("icon", image, tint)), null);
    }

    /** A material card or surface; clickable when onClick is given. */
    public static void card(mw composer, Modifier2 modifier, Function0<?> onClick, Function2<?, ?, ?> content) {
        node(composer, "Card", null, modifier, new NodeProps().click(onClick), content);
    }

    /** A material switch: reports its checked value and calls onCheckedChange with the new value when toggled. */
    public static void switchToggle(mw composer, boolean checked, Function1<?, ?> onCheckedChange, Modifier2 modifier, boolean enabled) {
        node(composer, "Switch", null, modifier, new NodeProps().toggle(checked, onCheckedChange).enabled(enabled), null);
    }

    /** A material slider: its value and the handler a new value goes to. */
    public static void slider(mw composer, float value, Function1<?, ?> onValueChange, Modifier2 modifier, boolean enabled) {
        node(composer, "Slider", null, modifier, new NodeProps().value(value, onValueChange).enabled(enabled), null);
    }

    public static void progressIndicator(mw composer, Modifier2 modifier) {
        node(composer, "ProgressIndicator", null, modifier, null, null);
    }

    /**
     * A lazy column: runs the content lambda on a LazyColumnScope to learn its items, then composes every
     * item in a movable group keyed by its key (or index), inside the list's node.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(mw composer, Modifier2 modifier, Object arrangement, Function1 content) {
        LazyColumnScope scope = new LazyColumnScope();
        content.invoke(scope);
        node(composer, "LazyColumn", new MeasurePolicy("LazyColumn", arrangement, null, false), modifier, null, (c, changed) -> {
            for (LazyColumnScope.Item item : scope.items) {
                Object key = item.key != null ? item.key : item.index;
                composer.startMovableGroup(-1, key);
                item.content.invoke(new ListItemScope(item.index), item.index, composer, 0);
                composer.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
