package unnamed

import app.vallelin.NavigationActivity
import java.lang.ref.WeakReference

/** The navigation screen now shown, for the parts that act on it from outside. */
object ActivityRegistry {
    @Volatile private var current: WeakReference<NavigationActivity>? = null

    @JvmStatic
    fun register(activity: NavigationActivity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun current(): NavigationActivity? = current?.get()
}
