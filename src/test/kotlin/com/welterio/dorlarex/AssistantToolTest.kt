/*
 * Drives the assistant and tool tabs of the main screen, and the screens they open, under
 * Robolectric. Helpers build a fresh main activity, tap a tab, idle the main looper and return the
 * single visible fragment's view; sub-tabs are then tapped on that view. Scratch card state lives
 * in preferences under "scratch_img" and "last_scratched". A second activity built in the same
 * test therefore sees what the first stored, and tests seed those keys to simulate an earlier
 * scratch. Other tests read the blessing dialog, the BMI calculator's outputs and the extras
 * passed to the tool screens.
 */
package com.welterio.dorlarex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorlarex.libui.ui.activity.AuditMainActivity
import com.dorlarex.libui.utils.PreferenceUtils
import com.nlf.calendar.Lunar
import com.welterio.dorlarex.activity.AuditActivityBmiHealthMonitor
import com.welterio.dorlarex.activity.AuditActivityHealthTips
import com.welterio.dorlarex.activity.AuditActivityTools
import com.welterio.dorlarex.dialog.AuspiciousActivityDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AssistantToolTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The six images a scratch may reveal; a stored result must be one of them.
     */
    private val results = listOf(
        R.mipmap.audit_random_1_img, R.mipmap.audit_random_2_img, R.mipmap.audit_random_3_img,
        R.mipmap.audit_random_4_img, R.mipmap.audit_random_5_img, R.mipmap.audit_random_6_img
    )

    /** The main screen with the given tab tapped. */
    private fun tab(tabId: Int): AuditMainActivity {
        // setup() runs create, start and resume and makes the activity visible, so its views exist
        // and are laid out before the tab is clicked.
        val main = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        main.findViewById<View>(tabId).performClick()
        // Idles so the fragment change from the tab click is executed before the fragments are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * single fails the test unless exactly one fragment is visible after the tap.
     */
    private fun assistantTab(): View =
        tab(R.id.rb_assistant).supportFragmentManager.fragments.single { it.isVisible }.requireView()

    private fun scratchTab(): View = assistantTab().apply { findViewById<View>(R.id.rb_scratch).performClick() }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Identifies the shown image by the resource id its drawable was created from, which
     * Robolectric's drawable shadow records.
     */
    private fun View.shownResult() = shadowOf(findViewById<ImageView>(R.id.image_data_layout).drawable).createdFromResId

    @Test
    fun scratchCardKeepsTheDaysResult() {
        // Taken before scratching, so the stored timestamp can be checked to be no older than the
        // start of the test.
        val before = System.currentTimeMillis()
        val card = scratchTab()
        assertTrue(card.shown(R.id.default_layout))
        assertFalse(card.shown(R.id.tv_already_scratched))
        // Tapping img_3 scratches the card. An image is picked and stored with the current time,
        // then shown, and the already-scratched notice replaces the default layout.
        card.findViewById<View>(R.id.img_3).performClick()
        val stored = PreferenceUtils.get(context, "scratch_img", null) as Int
        assertTrue(stored in results)
        assertTrue((PreferenceUtils.get(context, "last_scratched", -1L) as Long) >= before)
        assertEquals(stored, card.shownResult())
        assertTrue(card.shown(R.id.tv_already_scratched))
        assertFalse(card.shown(R.id.default_layout))

        // A fresh main activity reads the same preferences, so the same image shows again and the
        // card stays in its scratched state.
        val again = scratchTab()
        assertEquals(stored, again.shownResult())
        assertTrue(again.shown(R.id.tv_already_scratched))
        assertFalse(again.shown(R.id.default_layout))
    }

    @Test
    fun scratchFromAnotherDayCanBeScratchedAgain() {
        // A timestamp one day old, with an image stored, must count as an earlier day and leave
        // the card scratchable again.
        PreferenceUtils.put(context, "last_scratched", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        PreferenceUtils.put(context, "scratch_img", results[0])
        val card = scratchTab()
        assertTrue(card.shown(R.id.default_layout))
        assertFalse(card.shown(R.id.tv_already_scratched))
    }

    @Test
    fun blessingDialogShowsTodayAndItsActivities() {
        val view = assistantTab()
        view.findViewById<View>(R.id.rb_blessings).performClick()
        view.findViewById<View>(R.id.show_aup_dialog).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AuspiciousActivityDialog
        assertTrue(dialog.isShowing)
        // Today's Gregorian and lunar dates are computed here from the current time to match what
        // the dialog shows.
        val today = Calendar.getInstance()
        val lunar = Lunar.fromDate(Date())
        assertEquals(today[Calendar.DAY_OF_MONTH].toString(), dialog.findViewById<TextView>(R.id.tv_date).text.toString())
        // tv_lunar_date holds two lines: the first starts with the year, and the second gives the
        // lunar month and day built from Lunar's Chinese names.
        val lines = dialog.findViewById<TextView>(R.id.tv_lunar_date).text.lines()
        assertTrue(lines[0].startsWith("${today[Calendar.YEAR]}年"))
        assertEquals("农历${lunar.monthInChinese}月${lunar.dayInChinese}", lines[1])
        val good = dialog.findViewById<TextView>(R.id.lunar_1).text.lines()
        val bad = dialog.findViewById<TextView>(R.id.lunar_2).text.lines()
        // Each list shows four lines with no repeats.
        assertEquals(4, good.toSet().size)
        assertEquals(4, bad.toSet().size)
        assertTrue("结网" !in good && "入宅" !in bad)
        // The cancel view dismisses the dialog.
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Enters height and weight, presses calculate and returns the BMI text and the category text.
     * By default each call gets its own activity, but a caller may pass one in to keep the earlier
     * results on screen.
     */
    private fun bmi(height: String, weight: String, activity: AuditActivityBmiHealthMonitor =
        Robolectric.buildActivity(AuditActivityBmiHealthMonitor::class.java).setup().get()): Pair<String, String> {
        activity.findViewById<EditText>(R.id.edt_height).setText(height)
        activity.findViewById<EditText>(R.id.edt_weight).setText(weight)
        activity.findViewById<View>(R.id.btn_calc_bmi).performClick()
        return activity.findViewById<TextView>(R.id.tv_bmi_result).text.toString() to
            activity.findViewById<TextView>(R.id.tv_category).text.toString()
    }

    @Test
    fun bmiCalculatorGivesBmiAndCategory() {
        val activity = Robolectric.buildActivity(AuditActivityBmiHealthMonitor::class.java).setup().get()
        // 170 cm and 65 kg give 65 / 1.7² = 65 / 2.89 ≈ 22.49, shown with one decimal as 22.5.
        assertEquals("22.5" to "正常", bmi("170", "65", activity))
        // A weight that is not a number leaves the previous result and category in place, which is
        // why the same activity is reused.
        assertEquals("22.5" to "正常", bmi("170", "abc", activity))
        activity.findViewById<View>(R.id.back_img).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bmiCategoryBounds() {
        // A height of 100 makes the BMI equal to the weight. These cases therefore sit just below
        // 18.5 and exactly on 18.5, 24 and 28, showing that each bound belongs to the higher
        // category.
        assertEquals("偏瘦", bmi("100", "18.4").second)
        assertEquals("正常", bmi("100", "18.5").second)
        assertEquals("过重", bmi("100", "24").second)
        assertEquals("肥胖", bmi("100", "28").second)
    }

    @Test
    fun explanationPagesShowTheirSection() {
        val sections = listOf(
            Triple(0, "BMI含义", R.id.bmi_meaning_layout),
            Triple(1, "体脂率含义", R.id.body_fat_meaning_layout),
            Triple(2, "腰臀比测量方法", R.id.measurement_layout)
        )
        // Each WHICH value picks a title and exactly one section layout; the inner loop checks
        // that the chosen section is visible and the other two are not.
        sections.forEach { (which, title, shown) ->
            val intent = Intent(context, AuditActivityTools::class.java).putExtra(AuditActivityTools.WHICH, which)
            val page = Robolectric.buildActivity(AuditActivityTools::class.java, intent).setup().get()
            assertEquals(title, page.findViewById<TextView>(R.id.title).text.toString())
            sections.forEach { assertEquals(it.third == shown, page.window.decorView.shown(it.third)) }
            page.findViewById<View>(R.id.back_img).performClick()
            assertTrue(page.isFinishing)
        }
        val tips = Robolectric.buildActivity(AuditActivityHealthTips::class.java).setup().get()
        tips.findViewById<View>(R.id.back_img).performClick()
        assertTrue(tips.isFinishing)
    }

    @Test
    fun toolTabOpensEachScreen() {
        val main = tab(R.id.rb_tool)
        val entries = listOf(
            R.id.bmi_health_monitor to AuditActivityBmiHealthMonitor::class.java,
            R.id.bmi_details to AuditActivityTools::class.java,
            R.id.body_fat to AuditActivityTools::class.java,
            R.id.measure_hips to AuditActivityTools::class.java,
            R.id.tv_tips to AuditActivityHealthTips::class.java
        )
        // Each click must start the expected activity; the which extra is collected, with -1
        // standing for absent.
        val which = entries.map { (id, screen) ->
            main.findViewById<View>(id).performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            started.getIntExtra("which", -1)
        }
        // Only the three explanation entries pass an index, 0 to 2, matching the sections of
        // AuditActivityTools; the key read here is the literal "which".
        assertEquals(listOf(-1, 0, 1, 2, -1), which)
    }
}
