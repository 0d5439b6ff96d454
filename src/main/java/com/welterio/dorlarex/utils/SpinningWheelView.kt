/*
 * Draws the options as equal sectors on a canvas turned by rotationDegrees, then the fixed pointer
 * and hub on top. A tap reaches spin through performClick, and spin picks an index, computes an
 * end angle at least five turns ahead that puts that sector's middle under the pointer, and
 * animates rotationDegrees there with a decelerating ValueAnimator that redraws each frame.
 * setItems drops any running spin with its listeners and resets the angle.
 */
package com.welterio.dorlarex.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.min
import kotlin.random.Random

/**
 * A wheel that shows each option as a sector with its text. A tap spins it to an option picked at
 * random, which the pointer at the top then marks, and reports that option to the spin listener.
 */
class SpinningWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val sectorColors = intArrayOf(
        Color.parseColor("#FF8A65"), Color.parseColor("#4FC3F7"), Color.parseColor("#AED581"),
        Color.parseColor("#FFD54F"), Color.parseColor("#BA68C8"), Color.parseColor("#4DB6AC")
    )
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E53935") }
    private val oval = RectF()
    private val pointer = Path()

    private var items: List<String> = emptyList()
    private var listener: ((String) -> Unit)? = null
    private var rotationDegrees = 0f
    private var animator: ValueAnimator? = null

    fun setItems(items: List<String>) {
        // A spin cut short by new items reports nothing.
        animator?.removeAllListeners()
        animator?.cancel()
        this.items = items
        rotationDegrees = 0f
        invalidate()
    }

    fun setOnSpinListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    private fun spin() {
        // Fewer than two options leave nothing to choose, and taps during a running spin are
        // ignored.
        if (items.size < 2 || animator?.isRunning == true) return
        val sweep = 360f / items.size
        val target = Random.nextInt(items.size)
        // Sector i is centred (i + 0.5) * sweep clockwise from the pointer at rotation 0.
        val end = rotationDegrees - rotationDegrees % 360 + 5 * 360 + (360 - (target + 0.5f) * sweep)
        animator = ValueAnimator.ofFloat(rotationDegrees, end).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                rotationDegrees = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keeping only end % 360 looks the same, since whole turns do not change the
                    // drawing, and keeps the next spin's start angle small.
                    rotationDegrees = end % 360
                    listener?.invoke(items[target])
                }
            })
            start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) performClick()
        // Returning true for every event keeps the gesture coming to this view, so its ACTION_UP
        // arrives.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        spin()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(cx, cy) * 0.9f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val sweep = 360f / items.size
        canvas.save()
        canvas.rotate(rotationDegrees, cx, cy)
        items.forEachIndexed { i, item ->
            sectorPaint.color = sectorColors[i % sectorColors.size]
            // Starting at -90 puts sector 0 at 12 o'clock, where the pointer is, with the others
            // following clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint)
            // The text stands upright along the sector's middle line, two thirds of the way out.
            canvas.save()
            canvas.rotate((i + 0.5f) * sweep, cx, cy)
            canvas.drawText(item, cx, cy - radius * 0.6f, textPaint)
            canvas.restore()
        }
        canvas.restore()
        pointer.reset()
        // The pointer is a triangle from 0.1 radius above the rim to a tip 0.12 radius inside it,
        // drawn after restore so it stays still while the wheel turns; the 0.9 radius above leaves
        // it room.
        pointer.moveTo(cx - radius * 0.08f, cy - radius - radius * 0.1f)
        pointer.lineTo(cx + radius * 0.08f, cy - radius - radius * 0.1f)
        pointer.lineTo(cx, cy - radius + radius * 0.12f)
        pointer.close()
        canvas.drawPath(pointer, pointerPaint)
        canvas.drawCircle(cx, cy, radius * 0.12f, pointerPaint)
    }
}
