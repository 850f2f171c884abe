package unnamed

import android.content.Context

/** Ride statistics of the app. */
class RideStats(val context: Context)
