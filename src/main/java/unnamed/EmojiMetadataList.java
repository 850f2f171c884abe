package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** emoji2's flatbuffer MetadataList: field 6 is the vector of its items (tables). */
public class EmojiMetadataList extends FlatBufferTable {
    // The buffer is little-endian; it starts with the offset of the root table.
    public EmojiMetadataList(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.getInt(buffer.position()) + buffer.position());
    }

    // The item at index, or null when the list has no items.
    public FlatBufferTable item(int index) {
        int start = vectorStart(6);
        if (start < 0) {
            return null;
        }
        ByteBuffer buffer = (ByteBuffer) n;
        int offset = start + index * 4;
        return new FlatBufferTable(buffer, offset + buffer.getInt(offset));
    }
}
