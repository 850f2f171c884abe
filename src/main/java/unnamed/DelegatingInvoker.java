/*
 * Stores the arguments of one composable call so they can be replayed later as a two-argument
 * function of a composer and a changed value. The byte variant is fixed at construction and
 * chooses which of five call shapes invoke performs and how target, args and receiver are cast.
 * The stored flags become the changed argument through CompositionLocalHelper.updateChangedFlags.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final
class DelegatingInvoker implements BinaryFunction {
    public final
    byte variant;
    public final
    Object target;
    public final
    Object args;
    public final
    int flags;
    public final
    Object receiver;

    /**
     * Stores source as receiver and lambda as target. The caller supplies the variant that will
     * read them.
     */
    public DelegatingInvoker(ContentSource source, Object arguments, ComposableLambdaImpl lambda, int flags, byte variant) {
        super();

        this.variant = variant;
        this.receiver = source;
        this.args = arguments;
        this.target = lambda;
        this.flags = flags;
    }

    public DelegatingInvoker(Object target, Object arguments, Object receiver, int flags, byte variant) {
        super();

        this.variant = variant;
        this.target = target;
        this.args = arguments;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * Always sets variant 1 whatever is passed last. host becomes the target that case 1 casts to
     * ContentHost.
     */
    public DelegatingInvoker(ContentHost host, Object arguments, int flags, Object receiver, int ignored) {
        super();

        this.variant = 1;
        this.target = host;
        this.args = arguments;
        this.flags = flags;
        this.receiver = receiver;
    }

    @Override
    public final
    Object invoke(Object composerValue, Object changedValue) {

        // The fields are copied to locals once and then cast per variant, so a variant that does
        // not match the stored types fails with ClassCastException.
        byte variant = this.variant;
        int flags = this.flags;
        Object receiver = this.receiver;
        Object args = this.args;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (variant) {
            case 0: {

                ComposableLambdaImpl lambda = ((ComposableLambdaImpl) target);
                // changedValue is unboxed and the result discarded, but it still has to be an
                // Integer or the cast throws.
                Composer composer = ((Composer) composerValue);
                ((Integer) changedValue).intValue();
                // Variant 0 passes the raw flags to updateChangedFlags and ORs 1 into the result.
                // Variants 2, 3 and the default OR 1 in before the call. For example, flags 4
                // gives updateChangedFlags(4) here but updateChangedFlags(5) there.
                int changed = CompositionLocalHelper.updateChangedFlags(flags) | 1;
                lambda.invoke(args, receiver, composer, changed);
                return unit;
            }

            case 1: {

                Composer composer = ((Composer) composerValue);
                ((Integer) changedValue).intValue();

                // Passes updateChangedFlags(1) as the changed argument whatever flags holds, and
                // hands flags to MathUtils.content as an ordinary argument.
                int changed = CompositionLocalHelper.updateChangedFlags(1);
                MathUtils.content(((ContentHost) target), args, flags, receiver, composer, changed);
                return unit;
            }

            case 2: {

                // Variants 2 and 3 call a method on the receiver and pass the lambda target as an
                // argument, the reverse of variant 0.
                LambdaContentHost host = ((LambdaContentHost) receiver);

                ComposableLambdaImpl lambda = ((ComposableLambdaImpl) target);
                Composer composer = ((Composer) composerValue);
                ((Integer) changedValue).intValue();

                int changed = CompositionLocalHelper.updateChangedFlags(flags | 1);
                host.content(args, lambda, composer, changed);
                return unit;
            }

            case 3: {

                LambdaContentProvider provider = ((LambdaContentProvider) receiver);

                ComposableLambdaImpl lambda = ((ComposableLambdaImpl) target);
                Composer composer = ((Composer) composerValue);
                ((Integer) changedValue).intValue();

                int changedFlags = flags | 1;
                provider.content(args, lambda, composer, CompositionLocalHelper.updateChangedFlags(changedFlags));
                return unit;
            }

            // Any variant byte other than 0 to 3 ends here. args must then be an Object array and
            // receiver a BoolCallback.
            default: {

                ArrayContentHost host = ((ArrayContentHost) target);

                Object[] values = ((Object[]) args);
                BoolCallback callback = ((BoolCallback) receiver);
                Composer composer = ((Composer) composerValue);
                ((Integer) changedValue).intValue();

                int changedFlags = flags | 1;
                host.content(values, callback, composer, CompositionLocalHelper.updateChangedFlags(changedFlags));
                return unit;
            }
        }
    }
}
