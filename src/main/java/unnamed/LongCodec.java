/*
 * Shares one holder of kotlinx.serialization's built-in Long serializer, with its descriptor as a
 * static field.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;

/** kotlinx.serialization's Long serializer and its descriptor. */
public final class LongCodec {
    public static final LongCodec INSTANCE = new LongCodec();
    public static final SerialDescriptor descriptor = LongSerializer.INSTANCE.getDescriptor();

    public final LongSerializer serializer = LongSerializer.INSTANCE;

    /**
     * Private, so INSTANCE is the only holder.
     */
    private LongCodec() {
    }
}
