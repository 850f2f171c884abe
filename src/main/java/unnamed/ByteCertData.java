package unnamed;

/** Certificate data held as the signature's bytes. */
public final class ByteCertData extends CertData {
    public final byte[] bytes;

    public ByteCertData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
