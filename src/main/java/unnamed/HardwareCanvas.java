/*
 * A Canvas that always reports itself as hardware accelerated, so code branching on
 * isHardwareAccelerated takes its accelerated path.
 */
package unnamed;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
    @Override // android.graphics.Canvas
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
