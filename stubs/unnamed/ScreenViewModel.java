package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose foundation's clickable node as the function reference merged into
 * AlertInvoker (mode 2) uses it: the coroutine scope its press handling runs in, and what a press at
 * an offset (packed x, y) does. The node-tree stand-in handles clicks on its own nodes and does not
 * go through it.
 */
public final class ScreenViewModel {
    public final ScopeHolder scopeHolder;
    public final Function1 onPress;
    /** The press interaction shown now (pressInteraction under R8's name), null when none. */
    public PressStarted K;
    /** Whether a press is shown only after the tap delay (the node sits in a scrolling container). */
    public boolean delayPress;

    public ScreenViewModel(CoroutineScope scope, Function1 onPress) {
        this.scopeHolder = new ScopeHolder(scope);
        this.onPress = onPress;
    }

    /** delayPressInteraction under R8's name. */
    public boolean J0() {
        return delayPress;
    }

    /** The node's coroutine scope. */
    public static final class ScopeHolder {
        public final CoroutineScope scope;

        public ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        public CoroutineScope getScope() {
            return scope;
        }
    }
}
