package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a FlatBuffers buffer (the emoji metadata format): the table starts at position and its
 * vtable, of vtableSize bytes, at vtablePosition.
 */
public class TableReader {
    public Object buffer;
    public int position;
    public int vtablePosition;
    public int vtableSize;

    /** The offset of a field from the table's start, or 0 when the table does not have the field. */
    public int fieldOffset(int vtableOffset) {
        if (vtableOffset < vtableSize) {
            return ((ByteBuffer) buffer).getShort(vtablePosition + vtableOffset);
        }
        return 0;
    }
}
