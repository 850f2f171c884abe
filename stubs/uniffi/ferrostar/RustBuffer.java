package uniffi.ferrostar;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for uniffi's RustBuffer (a native buffer handed between Kotlin and Ferrostar's Rust core):
 * here a heap buffer of len used bytes, big-endian like uniffi's wire form.
 */
public class RustBuffer {
    public long capacity;
    public long len;
    public ByteBuffer data;

    /** The by-value form the converters pass around. */
    public static class ByValue extends RustBuffer {
    }

    public static ByValue alloc(long size) {
        if (size < 0 || size > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("RustBuffer size out of range: " + size);
        }
        ByValue buffer = new ByValue();
        buffer.data = ByteBuffer.allocate((int) size).order(ByteOrder.BIG_ENDIAN);
        buffer.capacity = size;
        buffer.len = 0;
        return buffer;
    }

    /** The used bytes, positioned at their start. */
    public ByteBuffer asByteBuffer() {
        ByteBuffer view = data.duplicate().order(ByteOrder.BIG_ENDIAN);
        view.position(0);
        view.limit((int) len);
        return view;
    }
}
