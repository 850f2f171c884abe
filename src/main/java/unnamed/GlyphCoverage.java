/*
 * Reads one entry of a binary font metadata table held in the repository's buffer, using
 * offset-based tables: each table has a position and a vtable found by subtracting the signed int
 * stored at that position. readItem finds entry index in a vector stored in field 6 of the
 * metadata and points a per-thread TableView at it. getGlyphId and toString then read fields of
 * that entry through the view. Because there is one view per thread, each readItem call
 * repositions that same object, so a view obtained earlier is only valid until the next call on
 * that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphCoverage {
    public final FontRepository repository;
    public final int index;
    public volatile int next = 0;

    public static final ThreadLocal localReader = new ThreadLocal();

    public GlyphCoverage(FontRepository fontRepository, int i) {
        this.repository = fontRepository;
        this.index = i;
    }

    /**
     * Returns element i of the int vector in the entry's field 16, or 0 when that field is absent.
     * The field holds an offset relative to its own position; the vector starts there, its first 4
     * bytes are the length, and element i sits 4 + 4·i bytes further on. Callers keep i below that
     * length, as toString does.
     */
    public final int getGlyphId(int i) {
        TableReader reader = readItem();
        int offset = reader.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer b = (ByteBuffer) reader.buffer;
            int i2 = offset + reader.position;
            return b.getInt((i * 4) + b.getInt(i2) + i2 + 4);
        }
        return 0;
    }

    // Positions the per-thread table view on this entry's table inside the font metadata.
    public final TableView readItem() {
        ThreadLocal threadLocal = localReader;
        TableView tableView = (TableView) threadLocal.get();
        if (tableView == null) {
            tableView = new TableView();
            threadLocal.set(tableView);
        }
        TableReader reader = (FontData) this.repository.metadataList;
        int offset = reader.fieldOffset(6);
        // When the metadata has no field 6, the view is returned unchanged, still pointing
        // wherever the last call on this thread left it.
        if (offset != 0) {
            int i = offset + reader.position;
            int i2 = ((ByteBuffer) reader.buffer).getInt(i) + i + 4;
            // i2 is element 0 of the vector: the int at i is added to i, and 4 skips the length.
            // Element index holds an offset relative to its own slot, so adding the slot address
            // gives the entry's table position.
            int i3 = ((ByteBuffer) reader.buffer).getInt((this.index * 4) + i2) + (this.index * 4) + i2;
            ByteBuffer byteBuffer = (ByteBuffer) reader.buffer;
            tableView.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableView.position = i3;
                // The vtable lies before the table at the distance stored in the table's first
                // int, and its first short is kept as vtableSize.
                tableView.vtablePosition = i3 - byteBuffer.getInt(i3);
                ByteBuffer byteBuffer2 = (ByteBuffer) tableView.buffer;
                int i4 = tableView.vtablePosition;
                tableView.vtableSize = byteBuffer2.getShort(i4);
            } else {
                tableView.position = 0;
                tableView.vtablePosition = 0;
                tableView.vtableSize = 0;
            }
        }
        return tableView;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableReader reader = readItem();
        int offset = reader.fieldOffset(4);
        // Field 4 is printed in hex as the id, or 0 when absent.
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) reader.buffer).getInt(offset + reader.position) : 0));
        sb.append(", codepoints:");
        TableReader reader2 = readItem();
        int offset2 = reader2.fieldOffset(16);
        // The vector's first int is its element count; that many elements are then printed in hex
        // through getGlyphId.
        int i = offset2 != 0
                ? ((ByteBuffer) reader2.buffer).getInt(((ByteBuffer) reader2.buffer).getInt(offset2 + reader2.position) + offset2 + reader2.position)
                : 0;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(Integer.toHexString(getGlyphId(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
