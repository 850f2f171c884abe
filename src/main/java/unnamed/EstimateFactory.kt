package unnamed

import androidx.car.app.model.CarColor
import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.model.Distance
import androidx.car.app.navigation.model.TravelEstimate
import uniffi.ferrostar.TripProgress
import java.util.TimeZone

/** The car's distances and travel estimates from the core's trip progress. */
object EstimateFactory {
    /** Meters below one kilometer, kilometers from there on. */
    @JvmStatic fun toDistance(meters: Double): Distance =
        if (meters < 1000.0) Distance.create(Math.round(meters).toDouble(), Distance.UNIT_METERS)
        else Distance.create(meters / 1000.0, Distance.UNIT_KILOMETERS)

    /** Distance and time left to the destination, arriving at now plus the time left. */
    @JvmStatic fun toEstimate(progress: TripProgress): TravelEstimate {
        val seconds = Math.round(progress.durationRemaining)
        val arrival = DateTimeWithZone.create(System.currentTimeMillis() + seconds * 1000, TimeZone.getDefault())
        return TravelEstimate.Builder(toDistance(progress.distanceRemaining), arrival)
            .setRemainingTimeSeconds(seconds)
            .setRemainingTimeColor(CarColor.GREEN)
            .build()
    }
}
