/*
 * Follows the welcome screen through a first start and a later start under Robolectric. The
 * agreement flag stored in preferences under "sp_is_agree_policy" decides whether the popup
 * appears. Agreeing stores the flag, while declining finishes the screen without storing it. The
 * main looper's clock is advanced by hand, so the tests can check that the main activity is
 * launched only after the progress bar has run, and that the welcome screen then finishes.
 */
package com.welterio.dorlarex

import android.app.AlertDialog
import android.os.Looper
import android.widget.ProgressBar
import com.dorlarex.libui.ui.activity.AuditMainActivity
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.VariantConfig
import com.dorlarex.wz.app.App
import com.dorlarex.wz.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Advances the main looper's clock by the given time, running every task that falls due within
     * it.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun agreed() = PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "sp_is_agree_policy", false)

    @Test
    fun firstStartAsksForAgreementThenOpensMainScreen() {
        // Frames follow the test's clock instead of running the progress bar to its end at once.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Asserts the variant that the start flow below is written for.
        assertEquals("liuliangtype", VariantConfig.variantType)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(popup.isShowing)

        // Agreeing must store the flag within 100 ms.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(100)
        assertTrue(agreed())
        // The running application must be the manifest's App class.
        assertTrue(app is App)
        idle(1500)
        // 1600 ms after agreeing no activity has been launched yet; by 3300 ms the progress bar
        // stands at 100 and the main activity has been launched.
        assertNull(shadowOf(welcome).peekNextStartedActivity())
        idle(1700)
        assertEquals(100, welcome.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals(AuditMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun laterStartSkipsThePopup() {
        // With the flag already stored, the popup is skipped and the main activity follows within
        // 2500 ms.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "sp_is_agree_policy", true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        idle(2500)
        assertEquals(AuditMainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningLeavesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Waiting 3000 ms, longer than the agreed start needs, shows that no launch follows a
        // refusal.
        idle(3000)
        assertTrue(welcome.isFinishing)
        assertFalse(agreed())
        assertNull(shadowOf(welcome).nextStartedActivity)
    }
}
