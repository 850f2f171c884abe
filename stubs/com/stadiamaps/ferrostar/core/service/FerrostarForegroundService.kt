// Stand-in for Ferrostar's navigation foreground service (com.stadiamaps.ferrostar.core.service): keeps
// the app in the foreground while navigating and shows the notification that the manager's builder
// (the app's NavigationNotificationBuilder) makes from the navigation state.
package com.stadiamaps.ferrostar.core.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import unnamed.ForegroundServiceManager
import unnamed.NavigationState

class FerrostarForegroundService : Service() {

    inner class LocalBinder : Binder() {
        val service: FerrostarForegroundService get() = this@FerrostarForegroundService
    }

    private val binder = LocalBinder()

    /** Set when the manager binds; it holds the notification builder and the channel. */
    var manager: ForegroundServiceManager? = null

    val notificationManager: NotificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    private val channelId: String get() = manager?.notificationConfig?.channelId ?: DEFAULT_CHANNEL

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification(NavigationState()))
        return START_NOT_STICKY
    }

    fun buildNotification(state: NavigationState): Notification {
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "Navigation", NotificationManager.IMPORTANCE_LOW),
            )
        }
        return manager?.notificationBuilder?.build(state, channelId)
            ?: Notification.Builder(this, channelId).setSmallIcon(applicationInfo.icon).setOngoing(true).build()
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 501
        const val DEFAULT_CHANNEL = "ferrostar_navigation"
    }
}
