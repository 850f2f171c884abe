/*
 * Builds, in a float array supplied by the caller, the transform from a view's own coordinates to
 * window coordinates by walking up its parents. mapPoints resets the array and starts the walk;
 * mapPointsToRoot recurses to the topmost view first, then combines each view's negated scroll,
 * its position and any non-identity view matrix. The int and float fields double as the
 * window-location buffer and the scratch matrix, while the constructors fill them with colours and
 * given or evenly spaced stops.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

/** A point transform for mapping points in the coordinate space of an arbitrary view. */
public final class ViewPointMapper implements PointTransform {

  // Also used as the window location buffer while mapping points.
  public final int[] colors;

  // Also used as the scratch matrix while mapping points.
  public final float[] stops;

  /**
   * Copies paired entries by index, so list2 must be at least as long as list1, and each element
   * must unbox to Integer or Float respectively.
   */
  public ViewPointMapper(ArrayList list1, ArrayList list2) {
    int size = list1.size();
    colors = new int[size];
    stops = new float[size];
    for (int i = 0; i < size; i++) {
      int color = (Integer) list1.get(i);
      colors[i] = color;
      float stop = (Float) list2.get(i);
      stops[i] = stop;
    }
  }

  /**
   * Uses the given array itself as stops, and gives colors room for the two coordinates that
   * getLocationInWindow writes.
   */
  public ViewPointMapper(float[] fArr) {
    stops = fArr;
    this.colors = new int[2];
  }

  public ViewPointMapper(int first, int second) {
    colors = new int[]{first, second};
    stops = new float[]{0.0f, 1.0f};
  }

  /**
   * Three colours get stops 0, 0.5 and 1.
   */
  public ViewPointMapper(int first, int second, int third) {
    colors = new int[]{first, second, third};
    stops = new float[]{0.0f, 0.5f, 1.0f};
  }

  @Override
  public void mapPoints(View view, float[] fArr) {
    // Starts from a reset array, since mapPointsToRoot only combines onto whatever fArr already
    // holds.
    MatrixUtils.reset(fArr);
    mapPointsToRoot(view, fArr);
  }

  public void mapPointsToRoot(View view, float[] fArr) {
    ViewParent parent = view.getParent();
    float[] fArr2 = this.stops;
    // Recursing before this view's own steps means every ancestor is combined into fArr first.
    // Each view then adds its negated scroll and its left/top; for example, left 10, top 20 and
    // scrollY 5 give a net shift of (10, 15).
    if (parent instanceof View) {
      mapPointsToRoot((View) parent, fArr);
      MatrixUtils.reset(fArr2);
      MatrixUtils.translate(fArr2, -view.getScrollX(), -view.getScrollY());
      MatrixMath.multiply(fArr, fArr2);
      MatrixUtils.reset(fArr2);
      MatrixUtils.translate(fArr2, view.getLeft(), view.getTop());
      MatrixMath.multiply(fArr, fArr2);
    } else {
      // At the topmost view the window location, written into colors[0] and colors[1], takes the
      // place of left/top.
      int[] iArr = this.colors;
      view.getLocationInWindow(iArr);
      MatrixUtils.reset(fArr2);
      MatrixUtils.translate(fArr2, -view.getScrollX(), -view.getScrollY());
      MatrixMath.multiply(fArr, fArr2);
      MatrixUtils.reset(fArr2);
      MatrixUtils.translate(fArr2, iArr[0], iArr[1]);
      MatrixMath.multiply(fArr, fArr2);
    }
    Matrix matrix = view.getMatrix();
    // The view's own matrix is combined last and is skipped when it is the identity.
    if (!matrix.isIdentity()) {
      TransformUtils.applyMatrix(fArr2, matrix);
      MatrixMath.multiply(fArr, fArr2);
    }
  }

}
