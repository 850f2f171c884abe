package unnamed;

import android.view.View;


/**
 * Stand-in for the effect a view's holder is kept with (kind 1): on entering the composition the holder
 * counts one more user; the returned disposer counts it off.
 */
public final class HolderEffect implements BoolCallback {
    public final ViewStateHolder holder;
    public final View view;
    public final byte kind;

    public HolderEffect(ViewStateHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.users++;
        return (androidx.compose.runtime.DisposableEffectResult) () -> holder.users--;
    }
}
