/*
 * Shows a centered dialog with today's day of month, a solar date line over a lunar month and day,
 * and two columns of four activity words drawn at random from fixed lists. onCreate inflates the
 * binding, turns off closing on outside taps, styles the window, and then fills every view from
 * one Calendar snapshot. The cancel view dismisses the dialog.
 */
package com.welterio.dorlarex.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.welterio.dorlarex.databinding.AuditAuspiciousActivityDialogBinding
import com.lunar.calendar.core.LunarCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AuspiciousActivityDialog(context: Context) : Dialog(context) {

    private lateinit var binding: AuditAuspiciousActivityDialogBinding

    /**
     * Sixteen entries. Each time the dialog is created, a fresh shuffle picks four of them for the
     * lunar1 column.
     */
    private val goodItems = listOf("入宅", "出行", "掘井", "安葬", "结婚", "开业", "动土", "开工",
        "种植", "祈福", "行船", "求财", "开市", "纳财", "立约", "交易"
    )

    /**
     * Fourteen entries, drawn independently of goodItems. Words found in both lists, such as 出行 or
     * 动土, can appear in both columns at once.
     */
    private val badItems = listOf("祭祀", "结网", "诸事勿取", "搬家", "动土", "开光", "安门", "安床",
        "破土", "安葬", "开市", "修造", "出行", "词讼")

    /**
     * The pattern with Locale.CHINESE yields the year, the two-digit month and the full Chinese
     * weekday, for example "2024年03月 星期五". The lunar month and day names from LunarCalendar go on
     * a second line, with 月 appended after the month name.
     */
    private fun formatLunarDate(calendar: Calendar): String {
        val solarFormat = SimpleDateFormat("yyyy年MM月 EEEE", Locale.CHINESE)
        val solarDate = solarFormat.format(calendar.time)
        val lunar = LunarCalendar(calendar)
        val lunarMonth = LunarCalendar.monthName(lunar.month())
        val lunarDay = LunarCalendar.dayName(lunar.day())
        return "$solarDate\n农历${lunarMonth}月$lunarDay"
    }

    // Random selection of the given number of items
    private fun <T> List<T>.takeItems(count: Int): List<T> {
        // shuffled returns a new list and leaves the source untouched. take(4) gives four distinct
        // positions, or the whole list if it is shorter.
        return this.shuffled().take(count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before with(binding) reads it.
        binding = AuditAuspiciousActivityDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        applyWindowStyle()

        with(binding) {
            // A single snapshot keeps the day number and the lunar line on the same date.
            val now = Calendar.getInstance()
            tvDate.text = now.get(Calendar.DAY_OF_MONTH).toString()
            tvLunarDate.text = formatLunarDate(now)
            lunar1.text = goodItems.takeItems(4).joinToString("\n")
            lunar2.text = badItems.takeItems(4).joinToString("\n")
            cancel.setOnClickListener { dismiss() }
        }
    }

    private fun applyWindowStyle() {
        // The gravity set in place on attributes takes effect when the same object is reassigned
        // below.
        window!!.apply {
            attributes.apply {
                gravity = Gravity.CENTER
            }
            // The insets are 70 raw pixels, not dp, on each side. With MATCH_PARENT width, the
            // visible dialog spans the screen minus 140 px.
            setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT),
                    70, 0, 70, 0
                )
            )

            // Reassigning attributes pushes the width, height and earlier gravity changes to the
            // window.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
