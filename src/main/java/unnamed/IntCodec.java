/*
 * Gives callers one shared instance through which kotlinx.serialization's built-in Int serializer
 * is reached.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization's Int serializer and its descriptor. */
public final class IntCodec {
    public static final IntCodec INSTANCE = new IntCodec();
    /**
     * Static, so the descriptor is reachable without going through INSTANCE.
     */
    public static final SerialDescriptor descriptor = IntSerializer.INSTANCE.getDescriptor();

    public final IntSerializer serializer = IntSerializer.INSTANCE;

    private IntCodec() {
    }
}
