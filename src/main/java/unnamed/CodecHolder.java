package unnamed;

public abstract class CodecHolder {
    public static final LazyValue codec;

    static {
        // The codec is a LazyValue over CodecFactory kind 6.
        final CodecFactory source = new CodecFactory((byte) 6);
        codec = new LazyValue(source);
    }
}
