package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Joins the car screen's compose host to the screen's lifecycle: on start the host becomes the app's
 * surface callback and composes again, on stop it pauses, on destroy it is disposed.
 */
public final class ScreenLifecycleObserver implements DefaultLifecycleObserver {
    public final CarNavigationScreen screen;

    public ScreenLifecycleObserver(CarNavigationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        screen.appManager.setSurfaceCallback(screen.screenManager);
        screen.screenManager.resume();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        screen.screenManager.stop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        screen.screenManager.dispose();
    }
}
