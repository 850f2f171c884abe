package uniffi.ferrostar;

import java.nio.ByteBuffer;

/**
 * Stand-in for uniffi's converter interface: moves a Kotlin value K to and from its FFI form F and
 * its serialized form in a buffer. read, write and allocationSize_I7RO_PI must agree byte for byte.
 */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value);

    K read(ByteBuffer buf);

    long allocationSize_I7RO_PI(K value);

    void write(K value, ByteBuffer buf);

    /** Serializes the value into a fresh buffer sized by allocationSize_I7RO_PI. */
    default RustBuffer.ByValue lowerIntoRustBuffer(K value) {
        RustBuffer.ByValue rbuf = RustBuffer.alloc(allocationSize_I7RO_PI(value));
        ByteBuffer buf = rbuf.data.duplicate().order(rbuf.data.order());
        write(value, buf);
        rbuf.len = buf.position();
        return rbuf;
    }

    /** Reads one value back; bytes left over mean the two sides disagree on the layout. */
    default K liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer buf = rbuf.asByteBuffer();
        K item = read(buf);
        if (buf.hasRemaining()) {
            throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
        }
        return item;
    }
}
