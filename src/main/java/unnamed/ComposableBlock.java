package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: the real runtime's ComposableLambdaImpl (which tracks the group, restarts it
 * and skips it) around a body of the tree. The runtime hands the body the real composer; the body
 * gets the wrapper ({@link mw#of}). Invoked from the tree with a wrapper, it hands the runtime the
 * real composer.
 */
public class ComposableBlock implements ComposableLambdaImpl, ComposableLambda {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl real;
    /** The body the runtime holds, told the arity of each call (the runtime casts it to that arity). */
    Body body;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.body = new Body(block, 2);
        this.real = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, body);
    }

    /**
     * rememberComposableLambda: the same lambda object across recompositions of the calling group,
     * with its body replaced by {@code block} (the runtime recomposes its readers only when the body
     * is another object).
     */
    public static ComposableBlock remember(int key, Object block, mw composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            ComposableBlock lambda = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableBlock lambda = (ComposableBlock) remembered;
        if (lambda.body.block != block) {
            lambda.body = new Body(block, lambda.body.arity);
            lambda.real.update(lambda.body);
        }
        return lambda;
    }

    private static Object real(Object composer) {
        return composer instanceof mw ? ((mw) composer).real : composer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object composer, Object changed) {
        body.arity = 2;
        return ((Function2<Object, Object, Object>) (Object) real).invoke(real(composer), changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        body.arity = 3;
        return ((Function3<Object, Object, Object, Object>) (Object) real).invoke(p1, real(composer), changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        body.arity = 4;
        return ((Function4<Object, Object, Object, Object, Object>) (Object) real).invoke(p1, p2, real(composer), changed);
    }

    @Override
    public final void render(int changed, mw composer) {
        invoke(composer, changed);
    }

    /**
     * The tree's body as the runtime calls it: the composer argument is rewrapped, then the body's
     * own invoke (or renderContent/apply) runs. Equal for the same body, so updating with it again
     * does not invalidate.
     */
    static final class Body implements kotlin.jvm.internal.FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object> {
        final Object block;
        /** The arity the runtime casts the body to (Kotlin checks a FunctionBase's arity): that of the current call. */
        volatile int arity;

        Body(Object block, int arity) {
            this.block = block;
            this.arity = arity;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body && ((Body) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return call(block, mw.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return call(block, p1, mw.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return call(block, p1, p2, mw.of(composer), changed);
        }
    }

    /** Calls a body of the tree with these arguments: a kotlin FunctionN, or its invoke/renderContent/apply method. */
    @SuppressWarnings("unchecked")
    static Object call(Object block, Object... args) {
        switch (args.length) {
            case 2:
                if (block instanceof Function2) {
                    return ((Function2<Object, Object, Object>) block).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (block instanceof Function3) {
                    return ((Function3<Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (block instanceof Function4) {
                    return ((Function4<Object, Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        for (Method method : block.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() == args.length && (name.equals("invoke") || name.equals("renderContent") || name.equals("apply"))) {
                try {
                    return method.invoke(block, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a composable body of " + args.length + " arguments: " + block);
    }
}
