/*
 * Wraps FloatBox's float constructor as a one-argument function: invoke reads any Number as a
 * float and returns a new FloatBox, and FACTORY is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FloatBoxFactory extends FunctionReferenceImpl implements BoolCallback
{
    public static final FloatBoxFactory FACTORY = new FloatBoxFactory(1, FloatBox.class, "<init>", "<init>(F)V", 0);

    @Override
    public final Object invoke(Object obj)
    {
        float f = ((Number)obj).floatValue();
        return new FloatBox(f);
    }

    public FloatBoxFactory(int i, Class class1, String s, String s1, int j)
    {
        super(i, class1, s, s1, j);
    }
}
