/*
 * Computes start offsets for a run of sized items along one axis: arrange writes each item's
 * offset into placements, stacking sizes back to back either from zero or so that the last item
 * ends at totalWidth, as mode chooses.
 */
package unnamed;

public final class Arrangement implements Arrangeable {
    /**
     * A value of 0 selects end-packing in arrange and toString, and any other value selects
     * start-packing; the constructor always sets 1.
     */
    public final byte mode;

    public Arrangement() {
        this.mode = (byte)1;
    }

    @Override
    public final void arrange(int totalWidth, ValueResolver valueResolver, int[] sizes, int[] placements) {
        byte mode = this.mode;
        int count;
        int size;
        int index;
        int start;
        switch (mode) {
            case 0:
                // Bottom: everything is pushed to the end of the available space.
                count = sizes.length;
                start = 0;

                while(start < count) {
                    size = sizes[start];
                    totalWidth -= size;
                    ++start;
                }

                // Example: totalWidth 100 and sizes {10, 20} leave 70, which gives placements {70,
                // 80}; sizes larger than totalWidth start at a negative offset.
                count = totalWidth;
                index = sizes.length;
                start = 0;

                for(size = 0; size < index; ++start) {
                    int item = sizes[size];
                    placements[start] = count;
                    count += item;
                    ++size;
                }
                break;
            default:
                // Top: everything is stacked from the start.
                size = sizes.length;
                start = 0;
                count = 0;

                // Example: sizes {10, 20} give placements {0, 10}; placements must be at least as
                // long as sizes.
                for(index = 0; count < size; ++start) {
                    totalWidth = sizes[count];
                    placements[start] = index;
                    index += totalWidth;
                    ++count;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
