/*
 * Binds ValleLinCarAppService under Robolectric as a car host would and checks the screen its
 * session shows. The host package is installed first so that the binder calls come from it.
 * Handshake, create, start and resume then go through the ICarApp binder, each with a callback
 * from done() that records any failure. After the main looper is idled, the test expects no
 * recorded failure and a CarNavigationScreen on top of the screen stack, in the RESUMED state.
 */
package app.vallelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;

import androidx.car.app.CarAppService;
import androidx.car.app.FailureResponse;
import androidx.car.app.HandshakeInfo;
import androidx.car.app.IAppHost;
import androidx.car.app.ICarApp;
import androidx.car.app.ICarHost;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.ISurfaceCallback;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.serialization.Bundleable;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CarNavigationScreen;

/** A car host binds the service, completes the handshake and gets the navigation screen. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceTest {
   /**
    * Set by a failing call to the failure's stack trace, or to the exception thrown while reading
    * it; it stays null while every call succeeds.
    */
   private Object failure;

   private IOnDoneCallback done() {
      return new IOnDoneCallback.Stub() {
         @Override public void onSuccess(Bundleable result) {}
         @Override public void onFailure(Bundleable result) {
            // If the result can't be unpacked as a FailureResponse, the exception itself is kept,
            // so the null check below still fails.
            try { failure = ((FailureResponse) result.get()).getStackTrace(); } catch (Exception e) { failure = e; }
         }
      };
   }

   @Test
   public void hostGetsSessionWithNavigationScreen() throws Exception {
      IAppHost.Stub appHost = new IAppHost.Stub() {
         @Override public void invalidate() {}
         @Override public void showToast(CharSequence text, int duration) {}
         @Override public void setSurfaceCallback(ISurfaceCallback callback) {}
         @Override public void sendLocation(Location location) {}
         @Override public void showAlert(Bundleable alert) {}
         @Override public void dismissAlert(int id) {}
         @Override public Bundleable openMicrophone(Bundleable request) { return null; }
      };
      ICarHost.Stub carHost = new ICarHost.Stub() {
         @Override public void startCarApp(Intent intent) {}
         // Only the "app" host type is provided; any other type gets null.
         @Override public IBinder getHost(String type) { return "app".equals(type) ? appHost : null; }
         @Override public void finish() {}
      };
      // Done before binding, so that the handshake and lifecycle calls below come from the
      // installed host's uid.
      Start.installCarHost();
      ValleLinCarAppService service = Robolectric.setupService(ValleLinCarAppService.class);
      ICarApp app = ICarApp.Stub.asInterface(service.onBind(new Intent(CarAppService.SERVICE_INTERFACE)));
      app.onHandshakeCompleted(Bundleable.create(new HandshakeInfo("com.google.android.projection.gearhead", 7)), done());
      Configuration display = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
      display.screenWidthDp = 800;
      display.screenHeightDp = 480;
      display.densityDpi = 160;
      app.onAppCreate(carHost, new Intent(), display, done());
      app.onAppStart(done());
      app.onAppResume(done());
      // The lifecycle calls post their work to the main thread, and idling runs it before the
      // checks.
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(failure);
      Screen top = service.getCurrentSession().getCarContext().getCarService(ScreenManager.class).getTop();
      assertTrue(top instanceof CarNavigationScreen);
      assertEquals(Lifecycle.State.RESUMED, top.getLifecycle().getCurrentState());
   }
}
