/*
 * Paints a centered marker: a faint shadow disc, then a background disc with a thin light outline,
 * and on top a notched arrowhead filled with the color given at construction. Every size scales
 * with the smaller side of the drawing area, so the marker stays proportional and centered in a
 * non-square area.
 */
package unnamed;

import android.graphics.Path;

public final class ChevronPainter extends CanvasPainter {
    public final long color;

    public ChevronPainter(long j) {
        super();
        this.color = j;
    }

    @Override // unnamed.CanvasPainter
    public final void draw(DrawingScope scope) {
        float minDimension = PackedSize.minDimension(scope.getSize());
        // The packed size keeps the width's float bits in the high 32 bits and the height's in the
        // low 32 bits, and halving each gives the center. For a 200 by 100 area, minDimension is
        // 100 and the center is (100, 50).
        float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / 2.0f;
        // Packs the center point as two float bit patterns into one long
        long a = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
        // The shadow disc's radius is half the smaller side, 50 in that example, drawn in the
        // shadow color at 10% alpha.
        DrawingScope.drawCircle(scope, ColorPalette.withAlpha(ColorPalette.SHADOW, 0.1f), minDimension * 0.5f, a, null, 120);
        long background = ColorPalette.BACKGROUND;
        // The inner disc and its outline share this radius, 35.9375 for a smaller side of 100. The
        // outline stroke is then 1.2 wide.
        float f = minDimension * 0.359375f;
        DrawingScope.drawCircle(scope, background, f, a, null, 120);
        DrawingScope.drawCircle(scope, ColorKt.fromArgb(4293256682L), f, a, new StrokeStyle(minDimension * 0.012f, 0.0f, 0, 0, 30), 104);
        long size = scope.getSize();
        float arrowDimension = PackedSize.minDimension(size);
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        // Arrow geometry for a smaller side of 100: f2 is 34 and the tip sits 18.7 above the
        // center. The base corners lie 13 left and right of center, 11.9 below it, and the notch
        // point is 3.4 below center.
        float f2 = 0.34f * arrowDimension;
        PathWrapper arrow = PathFactory.create();
        Path path = arrow.path;
        path.moveTo(intBitsToFloat, intBitsToFloat2 - (0.55f * f2));
        float f3 = arrowDimension * 0.26f * 0.5f;
        float f4 = (0.35f * f2) + intBitsToFloat2;
        arrow.lineTo(intBitsToFloat + f3, f4);
        arrow.lineTo(intBitsToFloat, (f2 * 0.1f) + intBitsToFloat2);
        arrow.lineTo(intBitsToFloat - f3, f4);
        path.close();
        DrawingScope.drawPath(scope, arrow, this.color, null, 60);
    }
}
