package unnamed;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of ValueDispatcher undoes when it leaves the composition, by kind: 2 lets
 * the window's screen turn off again, 3 disposes an {@link EffectOwner}. (Kind 5, a lazy-list item's
 * pins, belongs to foundation's PinnableItem, which is not in the build.)
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public EffectDisposer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                ((Window) target).clearFlags(128);
                break;
            case 3:
                ((EffectOwner) target).dispose();
                break;
            default:
                break;
        }
    }
}
