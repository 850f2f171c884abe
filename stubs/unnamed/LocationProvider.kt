// Stand-in for Ferrostar's location provider interface (renamed into this package): the stream of user
// locations the navigation core follows.
package unnamed

import kotlinx.coroutines.flow.Flow
import uniffi.ferrostar.UserLocation

interface LocationProvider {
    val locationUpdates: Flow<UserLocation>
}
