/*
 * Drives a navigation session. startNavigation stops any earlier run, starts and binds the
 * foreground service, creates a NavigationSession, seeds the state from a starting location, and
 * then collects location updates on an IO scope. Each update passes through updateLocation to the
 * session and then to handleNavState, which reroutes on deviation, speaks each new instruction
 * once and refreshes the notification. A fetched route replaces the session through replaceRoute.
 * navState holds the core state and _uiState the derived state exposed as state. stopNavigation
 * tears everything down.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.stadiamaps.ferrostar.core.service.FerrostarForegroundService
import com.stadiamaps.ferrostar.core.toAndroidLocation

import java.time.Instant
import java.util.UUID

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import uniffi.ferrostar.GeographicCoordinate
import uniffi.ferrostar.NavState
import uniffi.ferrostar.NavigationControllerConfig
import uniffi.ferrostar.NavigationSession
import uniffi.ferrostar.Route
import uniffi.ferrostar.RouteDeviation
import uniffi.ferrostar.TripState
import uniffi.ferrostar.UserLocation
import uniffi.ferrostar.Waypoint
import uniffi.ferrostar.createNavigationSession

class NavigationController(
  private val routeProvider: RouteProvider,
  sentinel: SentinelValue,
  simulationController: LocationProvider,
  config: NavigationControllerConfig,
  private val foregroundManagerRef: ForegroundServiceManager
) {

  /**
   * startNavigation collects from this provider's locationUpdates.
   */
  private val locationProvider: LocationProvider = simulationController

  /**
   * Supplies the config for startNavigation, and for replaceRoute when it is passed null.
   * replaceRoute overwrites it when it is given a config.
   */
  private val configHolder = NavigationConfigHolder(20, false).apply { value = config }

  // Configuration
  /** Minimum time between two reroute requests */
  @set:JvmName("setRerouteDelay") var rerouteDelay: Duration = 5.seconds

  /** Deviation threshold in meters */
  var rerouteThreshold: Double = 50.0

  // Internal automation
  private val trackedSpokenUIds = mutableSetOf<UUID>()
  /**
   * Speaks new instructions. It is posted an InstructionSpeakerTask whenever a route is replaced
   * or navigation stops.
   */
  var spokenInstructionObserver: SpeechManager? = null
  /**
   * Set when a reroute starts and cleared on replaceRoute and stopNavigation. updateLocation
   * copies it into the UI state.
   */
  private var offRoute = false
  /**
   * Holds the System.nanoTime of the last reroute start. Null disables the time throttle.
   */
  var lastRerouteNanos: Long? = null
  private var lastRerouteLocation: UserLocation? = null
  /**
   * Stays true while routeProvider is being called, so a deviation cannot start a second fetch.
   */
  private var fetchingRoute = false
  /**
   * When set, a new session starts from this location instead of from the route's first point.
   */
  private var _lastLocation: UserLocation? = null

  /**
   * Location collection and route fetches both run here. stopNavigation cancels only job, not the
   * scope.
   */
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
  private var job: Job? = null
  private var session: NavigationSession? = null
  /**
   * Stays null until a session is seeded. Until then, updateLocation only records the location.
   */
  private val navState = MutableStateFlow<NavState?>(null)

  // UI State
  private val _uiState = MutableStateFlow(NavigationState())
  val state: StateFlow<NavigationState> = _uiState.asStateFlow()

  var config: NavigationControllerConfig = config
    set(value) {
      field = value
    }

  /**
   * Synchronized with replaceRoute, which runs on a scope coroutine while location updates keep
   * arriving.
   */
  @Synchronized
  fun updateLocation(location: UserLocation) {
    _lastLocation = location

    session?.let { nonNullSession ->
      val currentNavState = navState.value ?: return
      // The session derives the next state from the location and the previous state.
      val newNavState = nonNullSession.updateUserLocation(location, currentNavState)
      // This runs before navState and the UI state change, so the offRoute value it sets is picked
      // up just below.
      handleNavState(location, newNavState)

      navState.update { newNavState } // Update core NavState

      // Update UI State part derived from navState
      _uiState.update { currentFullState ->
        NavigationState(
          newNavState.tripState,
          currentFullState.routeGeometry,
          offRoute // offRoute might have been set by handleNavState
        )
      }
    }
  }

  /**
   * Called from updateLocation, replaceRoute and startNavigation. Trip states other than
   * Navigating only refresh the notification.
   */
  fun handleNavState(location: UserLocation, navState: NavState) {
    val tripState = navState.tripState

    when (tripState) {
      is TripState.Navigating -> {
        // Example: with a 5 s rerouteDelay and the last reroute 3 s ago, 3e9 <= 5e9 ns, so this
        // deviation is skipped.
        if (tripState.deviation is RouteDeviation.Deviation && !fetchingRoute) {
          // A null timestamp never blocks a reroute. Otherwise a reroute is skipped within
          // rerouteDelay of the last one.
          val shouldAvoidReroute =
            lastRerouteNanos?.let {
              (System.nanoTime() - it) <= rerouteDelay.inWholeNanoseconds
            }
              ?: false

          if (!shouldAvoidReroute) {
            val previousLocation = lastRerouteLocation
            // The first deviation always reroutes. Later ones reroute only when more than
            // rerouteThreshold (50 m by default) away from where the last reroute started.
            if (previousLocation == null ||
              previousLocation.toAndroidLocation().distanceTo(location.toAndroidLocation()) > rerouteThreshold
            ) {
              // These fields are set before launching, so the updates that arrive while the fetch
              // is pending are throttled.
              val waypoints = tripState.remainingWaypoints
              offRoute = true
              lastRerouteLocation = location
              lastRerouteNanos = System.nanoTime()

              scope.launch {
                // A failed or empty fetch keeps the current session. Only the first returned route
                // is used.
                val newRoutes = runCatching { fetchRoutes(location, waypoints) }.getOrDefault(emptyList())
                newRoutes.firstOrNull()?.let { newRoute ->
                  replaceRoute(newRoute, null)
                }
              }
            }
          }
        }

        // Process spoken instruction
        tripState.spokenInstruction?.let { instruction ->
          if (!trackedSpokenUIds.contains(instruction.utteranceId)) {
            // The ids are cleared on route replacement and on stop, so the same utterance on a new
            // route is spoken again.
            trackedSpokenUIds.add(instruction.utteranceId)
            spokenInstructionObserver?.speak(instruction.text)
          }
        }
      }

      else -> {}
    }

    // This is read before the callers update _uiState, so the notification shows the UI state from
    // before this update.
    val currentFullUiState = _uiState.value
    if (foregroundManagerRef.isStarted) {
      foregroundManagerRef.service?.let { service ->
        val notification = service.buildNotification(currentFullUiState)
        // Notifying with the same id each time replaces the existing notification instead of
        // adding one.
        service.notificationManager.notify(501, notification)
      }
    }
  }

  /**
   * The finally block resets fetchingRoute even when routeProvider throws, so a later deviation
   * can still reroute.
   */
  suspend fun fetchRoutes(location: UserLocation, waypoints: List<Waypoint>): List<Route> {
    fetchingRoute = true
    return try {
      routeProvider.getRoutes(location, waypoints)
    } finally {
      fetchingRoute = false
    }
  }

  /**
   * Builds a fresh session for route. It uses the given config, or the held one when config is
   * null.
   */
  @Synchronized
  fun replaceRoute(route: Route, config: NavigationControllerConfig?) {
    this.config = config ?: this.config

    // No navigation observers are registered
    val observers = listOfNotNull<Nothing>(null, null) + emptyList()
    if (config != null) {
      configHolder.value = config
    }

    val newSession =
      createNavigationSession(
        route,
        config ?: configHolder.value as NavigationControllerConfig,
        observers,
      )
    this.session = newSession

    // With no known location, the route's first coordinate at the current time stands in as the
    // starting position.
    val location =
      _lastLocation
        ?: UserLocation(
          route.geometry.first(),
          0.0,
          null,
          Instant.now(),
          null,
        )

    // Reset internal state for new route
    trackedSpokenUIds.clear()
    offRoute = false

    spokenInstructionObserver?.let { it.post(InstructionSpeakerTask(it, 0)) }

    // Get initial state and update
    val initialNavState = newSession.getInitialState(location)
    // The initial state goes through handleNavState before it is stored, the same order
    // updateLocation uses.
    handleNavState(location, initialNavState)
    navState.update { initialNavState }

    // Reset UI State for the new route
    _uiState.update {
      NavigationState(initialNavState.tripState, route.geometry, false)
    }
  }

  /**
   * Every step tolerates a controller that was never started, because job, session and the
   * observer are null-checked.
   */
  fun stopNavigation() {
    foregroundManagerRef.stopService()
    job?.cancel(null)
    job = null
    session?.destroy()
    session = null
    _uiState.value = NavigationState()
    trackedSpokenUIds.clear()
    offRoute = false

    spokenInstructionObserver?.let { it.post(InstructionSpeakerTask(it, 0)) }

    // Clearing these lets the next route's first deviation reroute regardless of distance and time.
    lastRerouteLocation = null
    lastRerouteNanos = null
  }

  /**
   * Delegates to the companion, which holds the setup sequence.
   */
  fun startNavigation(route: Route) = startNavigation(this, route)

  companion object {
    @JvmStatic
    fun startNavigation(controller: NavigationController, route: Route) {
      // Stopping first clears the previous session, the collector job and the reroute throttling
      // before anything new starts.
      controller.stopNavigation()

      val foregroundManager = controller.foregroundManagerRef
      // Start Android foreground service
      foregroundManager.stopService()
      // Lets the service end navigation through this controller.
      foregroundManager.onStopNavigation = controller::stopNavigation
      foregroundManager.isStarted = true

      val context = foregroundManager.context
      val serviceIntent = Intent(context, FerrostarForegroundService::class.java)
      context.startForegroundService(serviceIntent)

      foregroundManager.notificationConfig.channelId = "ferrostar_navigation"

      // Setup broadcast receiver
      val actionReceiver = foregroundManager.stopReceiver
      // On Android 13 and later, a receiver registered for non-system broadcasts must declare an
      // export flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
          actionReceiver,
          IntentFilter("com.ferrostar.intent.action.STOP_NAVIGATION"),
          Context.RECEIVER_EXPORTED,
        )
      } else {
        context.registerReceiver(actionReceiver, IntentFilter("com.ferrostar.intent.action.STOP_NAVIGATION"))
      }

      // BIND_AUTO_CREATE creates the service if needed. foregroundManager receives the connection
      // callbacks.
      context.bindService(serviceIntent, foregroundManager, Context.BIND_AUTO_CREATE)
      Log.d("ForegroundServiceManager", "Started foreground service")

      controller.config = controller.config

      val configHolder = controller.configHolder
      // No navigation observers are registered
      val observers = listOfNotNull<Nothing>(null, null) + emptyList()
      // This session takes its config from configHolder, not from the config property.
      val session =
        createNavigationSession(
          route,
          configHolder.value as NavigationControllerConfig,
          observers,
        )
      controller.session = session

      // Create a user location based on route's first point if no _lastLocation
      val location =
        controller._lastLocation
          ?: UserLocation(
            route.geometry.first(),
            0.0,
            null,
            Instant.now(),
            null,
          )
      val initialNavState = session.getInitialState(location)

      val newState = NavigationState(initialNavState.tripState, route.geometry, false)

      // handleNavState runs on the initial state before both flows are assigned.
      controller.handleNavState(location, initialNavState)
      controller.navState.value = initialNavState
      controller._uiState.value = newState

      // Forward location updates to the navigation session
      controller.job =
        controller.scope.launch {
          controller.locationProvider.locationUpdates.collect { update ->
            controller.updateLocation(update)
          }
        }
    }
  }
}
