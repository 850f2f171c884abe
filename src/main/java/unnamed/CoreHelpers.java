package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Merged statics: kotlinx.coroutines' Flow.launchIn, kotlin's arity check of a function cast and
 * Compose UI's materializeModifier.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Throws ClassCastException unless function is a function of the given arity. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static UiModifier materialize(mw composer, UiModifier modifier) {
        return (UiModifier) ModifierMaterializer.materialize(composer, modifier);
    }
}
