/*
 * Holds one codec that is created lazily from a CodecFactory of kind 6 on first read.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class CodecHolder {
    public static final Lazy codec;

    static {
        final CodecFactory source = new CodecFactory((byte) 6);
        codec = LazyKt.lazy(source);
    }
}
