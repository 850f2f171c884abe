package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a stateless draw lambda (kind 3: the border's no-border case, which draws the content only). */
public final class StaticLambda implements Function1<Object, Unit> {
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
