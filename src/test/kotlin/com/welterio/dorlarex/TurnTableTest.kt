/*
 * Exercises the turntable feature: the home tab's wheel and dropdown, and the editor activity that
 * creates or edits a table. TurnTableRepository keeps tables in storage reached through a context,
 * plus a current id set without one, and starts with a preset table of id 0; tests seed extra
 * tables with saveTable before building screens. The editor takes its target from the
 * "extra_turntable_id" extra, where -1 means a new table, and fill() types a title and up to six
 * options before pressing the check button. Results are read back through toasts, started intents
 * and the repository.
 */
package com.welterio.dorlarex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorlarex.libui.ui.activity.AuditMainActivity
import com.welterio.dorlarex.activity.AuditActivityCreateTurnTable
import com.welterio.dorlarex.databinding.AuditFragmentHomeBinding
import com.welterio.dorlarex.fragment.AuditFragmentHome
import com.welterio.dorlarex.utils.TurnTableRepository
import com.welterio.dorlarex.utils.TurnTableRepository.TurnTableData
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TurnTableTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * With the default of 0 ms, this runs only the tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun home(): Pair<AuditMainActivity, AuditFragmentHomeBinding> {
        val main = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        // Right after setup the home fragment is the only fragment, and its binding is non-null
        // while its view exists.
        val fragment = main.supportFragmentManager.fragments.single() as AuditFragmentHome
        return main to fragment.binding!!
    }

    /**
     * -1 opens the editor for a new table; any other id asks to edit that table.
     */
    private fun editor(id: Int = -1): AuditActivityCreateTurnTable {
        val intent = Intent(context, AuditActivityCreateTurnTable::class.java).putExtra("extra_turntable_id", id)
        return Robolectric.buildActivity(AuditActivityCreateTurnTable::class.java, intent).setup().get()
    }

    private fun AuditActivityCreateTurnTable.fill(title: String, vararg options: String) {
        findViewById<EditText>(R.id.titleInput).setText(title)
        // Options not given are set to empty text, so each fill replaces every field left by an
        // earlier call.
        listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5, R.id.option6)
            .forEachIndexed { i, id -> findViewById<EditText>(id).setText(options.getOrElse(i) { "" }) }
        findViewById<View>(R.id.check).performClick()
    }

    @Test
    fun homeTabSpinsThePresetWheelAndReportsAnOption() {
        // The current id is set explicitly so the wheel shows the preset table.
        TurnTableRepository.setCurrentId(0)
        val (_, home) = home()
        val preset = TurnTableRepository.findById(context, 0)!!
        assertEquals(preset.name, home.showDropDown.text.toString())
        val out = ByteArrayOutputStream()
        val console = System.out
        // The wheel reports where it stops only on standard output, as a line starting with
        // FINNN:. Output is therefore captured over 4000 ms of looper time and restored in finally
        // even if the spin throws.
        System.setOut(PrintStream(out, true))
        try {
            home.spinningWheel.performClick()
            idle(4000)
        } finally {
            System.setOut(console)
        }
        val reported = Regex("FINNN: (.*)").find(out.toString())!!.groupValues[1].trim()
        // Any option of the preset is accepted, since the test does not fix where the wheel stops.
        assertTrue(reported in preset.options)
    }

    @Test
    fun dropdownSwitchesTablesAndEditOpensTheShownOne() {
        TurnTableRepository.setCurrentId(0)
        // A second table with id 1 becomes the second entry of the dropdown popup.
        TurnTableRepository.saveTable(context, TurnTableData("周末去哪", listOf("公园", "商场"), 1))
        val (main, home) = home()
        home.showDropDown.performClick()
        val popup = shadowOf(main.application).latestPopupWindow
        val second = popup.contentView.findViewById<TextView>(R.id.rb_option_two)
        assertEquals("周末去哪", second.text.toString())
        second.performClick()
        assertEquals("周末去哪", home.showDropDown.text.toString())
        // Choosing an entry shows its name on the dropdown and dismisses the popup; Edit then
        // opens the editor for the chosen id 1.
        assertFalse(popup.isShowing)

        home.tvEdit.performClick()
        assertEquals(1, shadowOf(main).nextStartedActivity.getIntExtra("extra_turntable_id", -1))
    }

    @Test
    fun createRefusesAFourthTable() {
        TurnTableRepository.saveTable(context, TurnTableData("二", listOf("a", "b"), 1))
        val (main, home) = home()
        home.tvCreateNew.performClick()
        // With the preset and one more table, create opens the editor with id -1.
        assertEquals(-1, shadowOf(main).nextStartedActivity.getIntExtra("extra_turntable_id", 0))

        TurnTableRepository.saveTable(context, TurnTableData("三", listOf("a", "b"), 2))
        home.tvCreateNew.performClick()
        // Three tables reach the limit: create shows the limit toast and starts nothing.
        assertEquals("最多只能创建3个轮盘", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun createSavesANewCurrentTableWithoutBlankOptions() {
        TurnTableRepository.saveTable(context, TurnTableData("五", listOf("a", "b"), 5))
        val activity = editor()
        assertEquals("新建轮盘", activity.findViewById<TextView>(R.id.title).text.toString())
        activity.fill("午饭", "面", "", "", "饭")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The preset has id 0 and the seeded table has id 5, so the new table gets 6, one above
        // the highest id in use, and becomes current; its two blank options are dropped.
        assertEquals(6, TurnTableRepository.getCurrentId())
        assertEquals(TurnTableData("午饭", listOf("面", "饭"), 6), TurnTableRepository.findById(context, 6))
    }

    @Test
    fun createNeedsATitleAndTwoOptions() {
        val activity = editor()
        // A title made only of spaces counts as empty and is rejected even with two options; a
        // title with a single option is rejected too.
        activity.fill("  ", "面", "饭")
        assertEquals("请至少填写轮盘名称和两个选项", ShadowToast.getTextOfLatestToast())
        activity.fill("午饭", "面")
        assertEquals("请至少填写轮盘名称和两个选项", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Neither attempt saved anything, so only the preset remains.
        assertEquals(1, TurnTableRepository.loadTables(context).size)
    }

    @Test
    fun editLoadsTheTableAndSavesOverIt() {
        val preset = TurnTableRepository.findById(context, 0)!!
        val activity = editor(0)
        assertEquals("编辑轮盘", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(preset.name, activity.findViewById<EditText>(R.id.titleInput).text.toString())
        // The preset fills all six option fields, and the sixth shows its last option.
        assertEquals(preset.options[5], activity.findViewById<EditText>(R.id.option6).text.toString())
        activity.fill("晚饭", "粥", "汤")
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        // Saving over id 0 replaces that table instead of adding one, dropping the blank options
        // and keeping the id.
        assertEquals(listOf(TurnTableData("晚饭", listOf("粥", "汤"), 0)), TurnTableRepository.loadTables(context))
    }

    @Test
    fun editOfAnUnknownTableCloses() {
        // No table has id 42, so the editor shows a not-found toast and finishes at once.
        val activity = editor(42)
        assertEquals("未找到轮盘数据", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
