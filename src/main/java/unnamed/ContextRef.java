/*
 * Android ContextWrapper around a base Context that keeps a weak reference to the wrapper itself
 * in self.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextRef extends ContextWrapper {
    public final WeakReference self;

    public ContextRef(Context base) {
        super(base);
        this.self = new WeakReference(this);
    }
}
