package unnamed;

/** Stand-in for an entry of a key-sorted array (NavigationUiUtils.binarySearchIndex): its int key. */
public class KeyedItem {
    public final int key;

    public KeyedItem(int key) {
        this.key = key;
    }
}
