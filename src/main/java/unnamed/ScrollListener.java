/*
 * Callback interface for scroll progress and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollProgress(int dx, int dy, int scrollX, int scrollY);

    void onScrollLimit(int direction, int limit, int delta, boolean fromUser);
}
