package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ComposeUiNode constructor: makes a new LayoutNode of the given kind. */
public class ComposeNodeFactory implements Function0<LayoutNode> {
    public final String kind;

    public ComposeNodeFactory(String kind) {
        this.kind = kind;
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode(kind);
    }
}
