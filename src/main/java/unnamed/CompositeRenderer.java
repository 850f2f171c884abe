package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Draws each child operation with this operation's own matrix.
 */
public final class CompositeRenderer extends ShadowOperation {
   public final ArrayList children;
   public final Matrix matrix;

   @Override
   public final void draw(Matrix parentMatrix, ShadowPainter pathFactory, int parentAlpha, Canvas canvas) {
      ArrayList children = this.children;
      // Size is read once, so children added while drawing are skipped and removing one makes get
      // throw.
      int size = children.size();
      int index = 0;
      while (index < size) {
         Object element = children.get(index);
         index++;
         ((ShadowOperation)element).draw(this.matrix, pathFactory, parentAlpha, canvas);
      }
   }

   public CompositeRenderer(ArrayList children, Matrix matrix) {
      super();
      // The list is kept as given, not copied, so later changes to it alter what is drawn.
      this.children = children;
      this.matrix = matrix;
   }
}
