package unnamed;

import android.content.Context;

import androidx.car.app.navigation.NavigationManager;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import uniffi.ferrostar.DrivingSide;

/**
 * The car's side of a ride: tells the host's navigation manager when navigation starts and ends and
 * what the trip is (NavigationUpdateCollector does it for each state), posts turn notifications, and
 * hands the host's stop request on to onStop.
 */
public final class GuidanceController {
   public final NavigationManager navigationManager;
   public final Context context;
   /** Used for steps that carry no driving side of their own. */
   public final DrivingSide drivingSide = DrivingSide.RIGHT;
   public final TripNotifier notifications;
   public final Function0 onStop;
   /** True while spoken instructions must post no notification. */
   public final Function0 muted;
   public boolean navigating;
   public Job stateJob;
   public Job progressJob;

   public GuidanceController(NavigationManager navigationManager, Context context, TripNotifier notifications, Function0 onStop, Function0 muted) {
      this.navigationManager = navigationManager;
      this.context = context;
      this.notifications = notifications;
      this.onStop = onStop;
      this.muted = muted;
   }
}
