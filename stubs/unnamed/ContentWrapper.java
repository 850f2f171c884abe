package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the composable lambda that runs the app theme's content inside its local provider (kind 1). */
public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final ContentLambda content;
    public final byte kind;

    public ContentWrapper(ContentLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        mw c = mw.of(composer);
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
