package unnamed;

/** Stand-in for foundation's Arrangement.Vertical: places items of given sizes in a total size. */
public interface Arrangeable {
    void arrange(int totalSize, ValueResolver scope, int[] sizes, int[] placements);
}
