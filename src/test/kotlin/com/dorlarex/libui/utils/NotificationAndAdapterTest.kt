/*
 * Checks two helpers under Robolectric. The first is the notification permission helper, which
 * reports a result to its callback either at once or after the app's notification settings screen
 * returns. The second is GenericAdapterV2, which builds rows from a binding class and fills each
 * one through a lambda given the item and its position. Both tests share one FragmentActivity that
 * is only created when the class is built, and each test moves it further through its lifecycle.
 */
package com.dorlarex.libui.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welterio.dorlarex.databinding.AuditTurntableDropdownLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationAndAdapterTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val activity = controller.get()
    /**
     * Shadow of the activity's NotificationManager; setNotificationsEnabled on it switches the
     * notification state the helper is expected to read.
     */
    private val notifications = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun notificationPermissionIsReportedAtOnceOrAfterSettings() {
        val results = mutableListOf<NotificationPermissionHelper.PermissionResult>()
        // Every result the callback gets is appended in order, so the final assertion checks the
        // values and also that each request produced exactly one report.
        val helper = NotificationPermissionHelper(activity) { results.add(it) }
        controller.start().resume()

        notifications.setNotificationsEnabled(true)
        helper.requestNotificationPermission()
        // With notifications on, the request reports at once and starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        notifications.setNotificationsEnabled(false)
        helper.requestNotificationPermission()
        // With notifications off, the helper opens the app's notification settings screen for a
        // result, naming this package in EXTRA_APP_PACKAGE.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.intent.action)
        assertEquals(activity.packageName, settings.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Returning while notifications are still off yields REJECTED.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)

        helper.requestNotificationPermission()
        // Notifications are switched on while the settings screen is open. The result code is
        // still RESULT_CANCELED, yet ACCEPTED is expected, so the helper must judge by the
        // notification state on return and not by the result code.
        notifications.setNotificationsEnabled(true)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        assertEquals(
            listOf(
                NotificationPermissionHelper.PermissionResult.ACCEPTED,
                NotificationPermissionHelper.PermissionResult.REJECTED,
                NotificationPermissionHelper.PermissionResult.ACCEPTED
            ),
            results
        )
    }

    @Test
    fun genericAdapterBindsOneRowPerItem() {
        // The lambda runs with the row's binding as its receiver and gets the item and its adapter
        // position; it writes both into rbOptionOne so the test can read back each row's order.
        val adapter = GenericAdapterV2<String, AuditTurntableDropdownLayoutBinding>(
            { item, position -> rbOptionOne.text = "$position:$item" },
            AuditTurntableDropdownLayoutBinding::class
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        controller.start().resume().visible()
        adapter.submitList(listOf("甲", "乙", "丙"))
        // Runs the main looper's pending work so the submitted list reaches the RecyclerView and
        // its rows are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Three short rows fit on the screen, so childCount equals the item count and each child
        // index equals its position.
        val rows = (0 until list.childCount).map {
            AuditTurntableDropdownLayoutBinding.bind(list.getChildAt(it)).rbOptionOne.text.toString()
        }
        assertEquals(listOf("0:甲", "1:乙", "2:丙"), rows)
    }
}
