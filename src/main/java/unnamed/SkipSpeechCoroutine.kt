/*
 * Reroutes the current trip through the remaining waypoints after a skip and announces it by
 * voice. Legs from the stored ride JSON are reused only when there are enough of them. The spoken
 * text names the skipped place when the last skip has a name. Any failure is stored as a SkipEvent
 * in skipError, and a successful run sets it back to null.
 */
package unnamed

import app.vallelin.R
import uniffi.ferrostar.TripState
import uniffi.ferrostar.Waypoint

class SkipSpeechCoroutine(
    val waypoints: List<Waypoint>,
    val navigating: TripState.Navigating,
    val lastSkip: SkipEvent?
) : suspend (r10) -> Unit {

    override suspend fun invoke(scope: r10) {
        val result = runCatching {
            val legsArr = NavigationViewModel.rideJsonHolder.optJSONArray("legs")

            // Legs are taken from index length - waypoints.size + 1 onwards
            var legs: ArrayList<*>? = null
            if (legsArr != null) {
                val startIndex = legsArr.length() - waypoints.size
                // With 5 legs and 3 waypoints, startIndex is 2 and legs from index 3 are kept. If
                // waypoints outnumber legs, or startIndex + 1 reaches the end, legs stays null.
                if (startIndex >= 0 && startIndex + 1 < legsArr.length()) {
                    legs = OpeningHoursUtils.elementsFrom(legsArr, startIndex + 1)
                }
            }

            // The first waypoint is dropped; the rest become latitude/longitude pairs.
            val initialCoords = waypoints.drop(1).map { wp ->
                val latitude = wp.coordinate.lat
                val longitude = wp.coordinate.lng

                Pair(latitude, longitude)
            }

            NavigationViewModel.rerouteThrough(navigating, initialCoords, legs)

            val text = lastSkip?.name?.let { outName ->
                NavigationViewModel.app.getString(R.string.skip_say_named, outName)
            } ?: NavigationViewModel.app.getString(R.string.skip_say)

            NavigationViewModel.voice.speakIfEnabled(text)
        }

        val error = result.exceptionOrNull()
        var state: SkipEvent? = null
        if (error != null) {
            // A null message falls back to the exception class's simple name, and the score falls
            // back to 0.0 when there was no last skip.
            val stateDotMessage = error.message ?: error.javaClass.simpleName
            state = SkipEvent(lastSkip?.name, lastSkip?.score ?: 0.0, stateDotMessage, 4)
        }

        NavigationViewModel.skipError.value = state
    }

}
