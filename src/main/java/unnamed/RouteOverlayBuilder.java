/*
 * Holds one ComposableContent; equals compares it by reference, while hashCode and toString
 * delegate to it.
 */
package unnamed;

public final class RouteOverlayBuilder {
    public final ComposableContent navigationPath;

    public RouteOverlayBuilder(ComposableContent navigationPath) {
        this.navigationPath = navigationPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RouteOverlayBuilder) {
                RouteOverlayBuilder that = (RouteOverlayBuilder)other;
                if (this.navigationPath == that.navigationPath) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Contents that are the same reference share one hashCode, so the equals/hashCode contract
        // holds; a null navigationPath makes this throw NullPointerException.
        return this.navigationPath.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteOverlayBuilder(navigationPath=" + this.navigationPath + ")";
    }
}
