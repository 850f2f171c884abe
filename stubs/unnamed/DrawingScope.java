package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's DrawScope: its size (packed as Compose packs a Size: width float bits high,
 * height low) and the draw operations made on it, kept as plain values (nothing is rasterised).
 */
public class DrawingScope {
    /** One recorded operation: its kind and values. */
    public static final class Operation {
        public final String kind;
        public final Object[] values;

        Operation(String kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }
    }

    private final long size;
    public final List<Operation> operations = new ArrayList<>();

    public DrawingScope(float width, float height) {
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public long getSize() {
        return size;
    }

    /** The centre of the drawing area, packed as an Offset (x float bits high, y low). */
    public long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** drawRect(color, topLeft, size, alpha); bits of the mask leave the rest at their defaults. */
    public static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
        scope.operations.add(new Operation("rect", color, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 8) != 0 ? 1.0f : alpha));
    }

    /** drawPath(path, brush, alpha, style); a null style is Fill. */
    public static void drawPathDefault(DrawingScope scope, ShapePath path, Brush brush, float alpha, PaintStyle style, int mask) {
        scope.operations.add(new Operation("path", path, brush, (mask & 4) != 0 ? 1.0f : alpha, style != null ? style : PaintStyles.FILL));
    }

    /** drawCircle(color, radius, center, style); bits of the mask leave the rest at their defaults. */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        scope.operations.add(new Operation("circle", color, radius, center, style));
    }

    public static void drawPath(DrawingScope scope, PathWrapper path, long color, StrokeStyle style, int mask) {
        scope.operations.add(new Operation("path", path, color, style));
    }
}
