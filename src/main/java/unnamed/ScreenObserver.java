package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kind 1: when the car screen is destroyed, a ride still shown on the car ends there (its turn
 * notification is cancelled and the host told navigation ended), the navigation manager's callback is
 * cleared, and the screen's collectors stop with their scope.
 */
public final class ScreenObserver implements DefaultLifecycleObserver {
    public final CarNavigationScreen screen;
    public final byte kind;

    public ScreenObserver(CarNavigationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        GuidanceController holder = screen.guidanceController;
        if (holder.navigating) {
            ((NotificationPoster) holder.notifications.poster).manager.cancel(null, 502);
            holder.navigationManager.navigationEnded();
            holder.navigating = false;
        }
        holder.navigationManager.clearNavigationManagerCallback();
        CoroutineScopeKt.cancel(screen.scope, null);
    }
}
