package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of a metadata list (that of a MultiStateHolder of kind 7): b is its metadata item; its
 * code points are the item's field 16.
 */
public final class EmojiMetadataEntry {
    private final EmojiMetadataList list;
    private final int index;

    public EmojiMetadataEntry(EmojiMetadataList list, int index) {
        this.list = list;
        this.index = index;
    }

    public FlatBufferTable b() {
        return list.item(index);
    }

    public int codepointAt(int position) {
        FlatBufferTable item = b();
        int start = item.vectorStart(16);
        return start < 0 ? 0 : ((ByteBuffer) item.n).getInt(start + position * 4);
    }
}
