package unnamed

import java.io.File

/** The file of the route cache, in the app's cache directory. */
object RouteCacheFile : () -> File {
    override fun invoke(): File = File(NavigationViewModel.app.cacheDir, "route-cache.json")
}
