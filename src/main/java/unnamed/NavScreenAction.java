package unnamed;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The car screen's viewport callbacks, by kind: 0 gives the first viewport (no area reported yet),
 * 1 takes a new visible area, 2 a new stable area; each keeps the other area.
 */
public final class NavScreenAction implements Function0, Function1 {
    public final CarNavigationScreen screen;
    public final byte kind;

    public NavScreenAction(CarNavigationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewportState(null, null);
    }

    @Override
    public Object invoke(Object area) {
        AnimatedValueHolder holder = screen.viewState;
        ViewportState old = (ViewportState) holder.getValue();
        Rect visible = old != null ? old.visibleArea : null;
        Rect stable = old != null ? old.stableArea : null;
        if (kind == 1) {
            visible = (Rect) area;
        } else {
            stable = (Rect) area;
        }
        holder.setValue(new ViewportState(visible, stable));
        return Unit.INSTANCE;
    }
}
