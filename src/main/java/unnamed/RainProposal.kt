package unnamed

import android.content.Context
import app.vallelin.R
import uniffi.ferrostar.Route

/**
 * A drier route proposed by the rain check, valid until [expiresAtMillis] for the route and the
 * waypoint count it was computed for.
 */
class RainProposal(
    @JvmField val route: Route,
    @JvmField val routeId: String,
    @JvmField val overlay: RainOverlay,
    @JvmField val expiresAtMillis: Long,
    @JvmField val maxMmPerHour: Double,
    @JvmField val extraMinutes: Double,
    @JvmField val currentWetMinutes: Int,
    @JvmField val newWetMinutes: Int,
    @JvmField val currentFirstWetKm: Double?,
    @JvmField val json: String,
    @JvmField val extraKm: Double?,
    @JvmField val currentRouteId: String?,
    @JvmField val remainingWaypointCount: Int,
) : NavigationAlert {
    // What the current route has ahead; the intensity is shown but not spoken.
    fun introText(context: Context, spoken: Boolean): String {
        val intro = if (currentFirstWetKm != null) {
            context.getString(R.string.rain_intro_at, currentWetMinutes, Math.round(currentFirstWetKm).toInt())
        } else {
            context.getString(R.string.rain_intro, currentWetMinutes)
        }
        return if (spoken) intro else intro + " " + context.getString(R.string.rain_intensity, maxMmPerHour)
    }

    // What the proposed route costs and saves.
    fun detailText(context: Context, spoken: Boolean): String {
        val detail = context.getString(R.string.rain_detail, newWetMinutes, Math.round(extraMinutes).toInt())
        return if (spoken || extraKm == null) detail else detail + " " + context.getString(R.string.rain_extra_km, extraKm)
    }
}
