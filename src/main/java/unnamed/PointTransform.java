package unnamed;

import android.view.View;

/**
 * Works out the matrix from a view's coordinates to its window's, as a 4x4 float array; the two
 * implementations name the step differently, and each stands for the other.
 */
public interface PointTransform {
    default void mapPoints(View view, float[] matrix) {
        computeMatrix(view, matrix);
    }

    default void computeMatrix(View view, float[] matrix) {
        mapPoints(view, matrix);
    }
}
