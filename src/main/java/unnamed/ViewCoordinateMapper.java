/*
 * Builds a view-to-global transform and copies it into a float array. Each instance reuses one
 * Matrix and one location array, so all calls on the same instance share that scratch state.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper implements PointTransform {

    public final Matrix matrix = new Matrix();

    public final int[] location = new int[2];

    @Override
    public void computeMatrix(View view, float[] fArr) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Climbs to the topmost View ancestor, or stays on the view itself when its parent is not
        // a View.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] iArr = this.location;
        // E.g. screen position (100, 50) and window position (0, 0) give a translation of (-100,
        // -50).
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view.getLocationInWindow(iArr);
        // Shift by the offset between screen and window coordinates of the root view.
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        TransformUtils.copyMatrix(fArr, matrix);
    }
}
