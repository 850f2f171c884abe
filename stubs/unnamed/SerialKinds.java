package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's serial kinds. */
public final class SerialKinds {
    public static final SerialKind CONTEXTUAL = SerialKind.CONTEXTUAL.INSTANCE;

    private SerialKinds() {
    }
}
