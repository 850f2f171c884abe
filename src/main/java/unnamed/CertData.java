package unnamed;

import java.util.Arrays;

/** A signing certificate's bytes (Play services' certificate data); equal when the bytes are. */
public abstract class CertData {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof CertData && Arrays.equals(getBytes(), ((CertData) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }
}
