package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) and for the setters of the stand-in's own node values: each stores one
 * value on a LayoutNode.
 */
public final class NodeSetter implements Function2<LayoutNode, Object, Unit> {
    public static final int POLICY = 0, LOCALS = 1, KEY_HASH = 2, MODIFIER = 3, PROPS = 4;

    public final int what;

    public NodeSetter(int what) {
        this.what = what;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        switch (what) {
            case POLICY:
                node.measurePolicy = value;
                break;
            case LOCALS:
                node.locals = value;
                break;
            case KEY_HASH:
                node.compositeKeyHash = ((Number) value).intValue();
                break;
            case MODIFIER:
                node.modifier = value == null ? ModifierCompanion.INSTANCE : (Modifier2) value;
                break;
            default:
                ((NodeProps) value).applyTo(node);
        }
        return Unit.INSTANCE;
    }
}
