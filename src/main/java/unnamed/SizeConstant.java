/*
 * Wraps the four serialization kinds as fixed constants, each built once when the class loads; the
 * constructor is private and the class final, so these four are the only instances.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's structure kinds: class, list, map and object, in that order. */
public final class SizeConstant {
    public static final SizeConstant first = new SizeConstant(StructureKind.CLASS.INSTANCE);
    public static final SizeConstant second = new SizeConstant(StructureKind.LIST.INSTANCE);
    public static final SizeConstant third = new SizeConstant(StructureKind.MAP.INSTANCE);
    public static final SizeConstant fourth = new SizeConstant(StructureKind.OBJECT.INSTANCE);

    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final SerialKind kind;

    private SizeConstant(SerialKind kind) {
        this.kind = kind;
    }
}
