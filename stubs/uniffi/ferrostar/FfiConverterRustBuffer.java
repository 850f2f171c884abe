package uniffi.ferrostar;

/** Stand-in for uniffi's converter of values whose FFI form is a whole RustBuffer. */
public interface FfiConverterRustBuffer<K> extends FfiConverter<K, RustBuffer.ByValue> {
    @Override
    default K lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(K value) {
        return lowerIntoRustBuffer(value);
    }
}
