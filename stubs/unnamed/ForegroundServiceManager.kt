// Stand-in for Ferrostar's foreground service manager (renamed into this package): starts, binds and
// stops FerrostarForegroundService for the navigation core and hands the STOP action of the
// notification to the core.
package unnamed

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.stadiamaps.ferrostar.core.service.FerrostarForegroundService

class ForegroundServiceManager(val context: Context, val notificationBuilder: ContextProvider) : ServiceConnection {

    class NotificationConfig(var channelId: String = FerrostarForegroundService.DEFAULT_CHANNEL)

    val notificationConfig = NotificationConfig()

    /** Set by the core while navigation runs. */
    var isStarted = false

    var service: FerrostarForegroundService? = null

    var onStopNavigation: () -> Unit = {}

    val stopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onStopNavigation()
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val bound = (binder as? FerrostarForegroundService.LocalBinder)?.service ?: return
        bound.manager = this
        service = bound
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    fun stopService() {
        if (!isStarted && service == null) return
        runCatching { context.unbindService(this) }
        context.stopService(Intent(context, FerrostarForegroundService::class.java))
        // The core registers the stop receiver whenever it marks the service started.
        if (isStarted) {
            runCatching { context.unregisterReceiver(stopReceiver) }.onFailure { Log.w(TAG, "stop receiver", it) }
        }
        service = null
        isStarted = false
    }

    private companion object {
        const val TAG = "ForegroundServiceManager"
    }
}
