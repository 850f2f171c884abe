package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of emoji2's flatbuffer metadata (MetadataItem): n is the buffer, k the table's position in
 * it, a the position of a field relative to the table (0 when the field is absent).
 */
public class FlatBufferTable {
    public int k;
    public Object n;

    public FlatBufferTable(ByteBuffer buffer, int position) {
        this.n = buffer;
        this.k = position;
    }

    // The table starts with the offset back to its vtable; the vtable's first short is its size.
    public int a(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) n;
        int vtable = k - buffer.getInt(k);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    // Start of the elements of the vector that field vtableOffset refers to, or -1 when it is absent.
    int vectorStart(int vtableOffset) {
        int offset = a(vtableOffset);
        if (offset == 0) {
            return -1;
        }
        ByteBuffer buffer = (ByteBuffer) n;
        int position = offset + k;
        return position + buffer.getInt(position) + 4;
    }
}
