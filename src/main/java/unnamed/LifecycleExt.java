/*
 * Wraps the owner's lifecycleScope in an ActivityScope. That scope's coroutines are cancelled when
 * the owner's lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class LifecycleExt {
    public static ActivityScope lifecycleScope(LifecycleOwner owner) {
        return new ActivityScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
