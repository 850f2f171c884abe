package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the node callback Compose UI's Layout reconciles on each pass (an assertion that the node is
 * not deactivated). Stand-in nodes are never deactivated, so there is nothing to check.
 */
public class NodeCallback implements Function1<LayoutNode, Unit> {
    @Override
    public Unit invoke(LayoutNode node) {
        return Unit.INSTANCE;
    }
}
