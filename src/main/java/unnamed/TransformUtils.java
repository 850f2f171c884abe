/*
 * Places the nine values of a 3x3 Matrix into a 4x4 column-major array and fills the z row and
 * column as identity, so an identity Matrix yields ones at indices 0, 5, 10 and 15.
 */
package unnamed;

import android.graphics.Matrix;

/** Conversions of Android's 3x3 matrices into 4x4 column-major float arrays (as Compose keeps them). */
public final class TransformUtils {
    private TransformUtils() {
    }

    /**
     * dest needs at least 16 floats; all 16 are overwritten, so its earlier contents don't matter.
     */
    public static void copyMatrix(float[] dest, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        dest[0] = v[Matrix.MSCALE_X];
        dest[1] = v[Matrix.MSKEW_Y];
        dest[2] = 0f;
        // The perspective terms fill the fourth row (indices 3, 7, 15), so w comes from the 3x3's
        // last row.
        dest[3] = v[Matrix.MPERSP_0];
        dest[4] = v[Matrix.MSKEW_X];
        dest[5] = v[Matrix.MSCALE_Y];
        dest[6] = 0f;
        dest[7] = v[Matrix.MPERSP_1];
        dest[8] = 0f;
        dest[9] = 0f;
        dest[10] = 1f;
        dest[11] = 0f;
        dest[12] = v[Matrix.MTRANS_X];
        dest[13] = v[Matrix.MTRANS_Y];
        dest[14] = 0f;
        dest[15] = v[Matrix.MPERSP_2];
    }

    public static void applyMatrix(float[] dest, Matrix matrix) {
        copyMatrix(dest, matrix);
    }
}
