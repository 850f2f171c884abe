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

    /** drawCircle(color, radius, center, style); bits of the mask leave the rest at their defaults. */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        scope.operations.add(new Operation("circle", color, radius, center, style));
    }

    public static void drawPath(DrawingScope scope, PathWrapper path, long color, StrokeStyle style, int mask) {
        scope.operations.add(new Operation("path", path, color, style));
    }
}
