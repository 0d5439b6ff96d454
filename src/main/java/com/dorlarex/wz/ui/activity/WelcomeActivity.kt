/*
 * Splash screen that fills a progress bar from 0 to 100 over two seconds and, when the animation
 * ends, opens the main audit screen and finishes itself. If the stored policy flag is false, it
 * shows the agreement popup first and starts the bar only from the popup's callback. The single
 * objectAnimator field lets each new start cancel the previous run and lets onDestroy detach its
 * listener.
 */
package com.dorlarex.wz.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import com.dorlarex.libui.ui.activity.AuditMainActivity
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.wz.databinding.ActivityWelcomeBinding
import com.dorlarex.wz.ui.AgreementPopup
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private var objectAnimator: ObjectAnimator? = null


    private fun openActivity() {
        openActivity(mActivity, AuditMainActivity::class.java)
        // Finishing removes the splash, so Back from the main screen does not return to it.
        mActivity.finish()
    }

    private fun start() {
        startProgress()
    }


    // 启动进度条动画
    private fun startProgress() {
        // Stops any animation already running, so only one animator drives the bar at a time. Its
        // listeners go first, as a cancelled animator also ends, and its end would open the next screen.
        objectAnimator?.removeAllListeners()
        objectAnimator?.cancel() // 取消之前的动画
        // Resets the bar so a restart begins from empty even before the new animator draws its
        // first frame.
        binding.progressBar.progress = 0

        // 创建进度动画
        val objectAnimator =
            ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100).apply {
                duration = TimeUnit.SECONDS.toMillis(2) // 动画时长
                interpolator = AccelerateDecelerateInterpolator()
            }

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 动画开始
            }

            override fun onAnimationEnd(animation: Animator) {
                openActivity()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        this.objectAnimator = objectAnimator
        objectAnimator.start()
    }

    override fun init() {

        ImmersionBar.with(this@WelcomeActivity).statusBarDarkFont(true).init()

        if (PreferenceUtils.getBoolean(this, "sp_is_agree_policy", false)) {
            start()
        } else {

            AgreementPopup(mActivity) {
                // The bar starts now and again after one second; each start cancels and resets the
                // previous run, so the main screen opens about three seconds after this callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    start()
                }, 1000)
                start()
            }.show()
        }

        // Zero for both resources turns off the window transition animation for this screen.
        overridePendingTransition(0, 0)
    }


    /**
     * Detaching the listener keeps an animation that ends after the activity is destroyed from
     * opening the main screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除进度动画监听
        objectAnimator?.removeAllListeners()
    }

    override fun getVB(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }


}
