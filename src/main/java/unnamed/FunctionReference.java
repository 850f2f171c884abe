package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference receiver::name to a method without arguments, as the screens hand one to a button.
 * Equality is Kotlin's for function references (receiver, owner, name, signature); invoke calls the
 * named method of the receiver's class on the receiver. kind only tells the references apart.
 */
public final class FunctionReference extends FunctionReferenceImpl implements Callback {
    public final Class ownerClass;
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            ownerClass.getMethod(getName()).invoke(getBoundReceiver());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
