/*
 * Presents an enum's entries array as a read-only list. contains, indexOf and lastIndexOf run in
 * constant time: they use an entry's ordinal as the index and check that the array holds that
 * exact entry at that slot. This relies on entries[ordinal] being the entry itself, and a mismatch
 * makes the lookups report absence.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends ReadOnlyAbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        enumArr.getClass();
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        Enum[] enumArr = this.entries;
        // An entry from another enum class fails the identity check even when its ordinal is in
        // range, and so returns false.
        return ((Enum) ArrayExtKt.getOrNull(entry.ordinal(), enumArr)) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // A negative or too-large index goes to Errors.throwIndexOutOfBounds with a message built
        // from the index and the size.
        if (i < 0 || i >= length) {
            Errors.throwIndexOutOfBounds(StringFormats.format(i, length, "index: ", ", size: "));
            return null;
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] enumArr = this.entries;
        if (((Enum) ArrayExtKt.getOrNull(ordinal, enumArr)) != entry) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Each entry appears once, so the last index equals the first and the lookup is the same
        // as in indexOf.
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        Enum[] enumArr = this.entries;
        if (((Enum) ArrayExtKt.getOrNull(ordinal, enumArr)) != entry) {
            return -1;
        }
        return ordinal;
    }

    @Override // unnamed.ReadOnlyAbstractList
    public final int getSize() {
        return this.entries.length;
    }
}
