/*
 * Adds to NestedScrollCallback a nested-scroll callback taking a View, five ints and an int array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollCallback {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
