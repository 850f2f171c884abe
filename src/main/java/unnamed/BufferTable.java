package unnamed;

import java.util.Objects;

/**
 * Small statics the car screen calls: no content padding, a remembered composable lambda, and a
 * null-safe equality.
 */
public final class BufferTable {
    private BufferTable() {
    }

    public static ContentPadding zeroPadding() {
        return new ContentPadding(0f, 0f, 0f, 0f);
    }

    public static ComposableBlock composableLambda(int key, Object block, mw composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Whether data kept for a route (by its id) belongs to the route being travelled. */
    public static boolean matchesRoute(String dataRouteId, String currentRouteId) {
        return Objects.equals(dataRouteId, currentRouteId);
    }
}
