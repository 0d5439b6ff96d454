/*
 * Sends the user to the system notification settings for this app when notifications are off, and
 * reports the outcome through a callback. When the settings screen returns, it checks again
 * whether notifications are enabled instead of relying on the activity result. It also registers
 * itself as a lifecycle observer so that it detaches when the activity is destroyed.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NotificationPermissionHelper(
    private val activity: FragmentActivity,
    private val callback: (PermissionResult) -> Unit
) : LifecycleObserver {

    /**
     * Registered in the constructor, so the helper must be created before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val state = if (isNotificationPermissionGranted(activity)) {
                PermissionResult.ACCEPTED
            } else {
                PermissionResult.REJECTED
            }

            callback.invoke(state)

        }

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun isNotificationPermissionGranted(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity.lifecycle.removeObserver(this)
    }

    fun requestNotificationPermission() {
        if (!isNotificationPermissionGranted(activity)) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }
            notificationPermissionLauncher.launch(intent)
        }else{
            // Notifications are already on, so ACCEPTED is reported at once and the settings
            // screen is not opened.
            callback.invoke(PermissionResult.ACCEPTED)
        }
    }

    enum class PermissionResult {
        ACCEPTED,
        REJECTED
    }
}
