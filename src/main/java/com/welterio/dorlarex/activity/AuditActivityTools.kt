/*
 * Shows one of three explanation sections chosen by the WHICH int extra. It makes that section
 * visible and uses the label paired with it as the screen title.
 */
package com.welterio.dorlarex.activity

import android.view.View
import com.dorlarex.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.welterio.dorlarex.databinding.AuditActivityToolsBinding

class AuditActivityTools : BaseActivity<AuditActivityToolsBinding>() {

    companion object {

        const val WHICH = "which"
    }


    override fun init() {
        ImmersionBar.with(this@AuditActivityTools).init()

        binding.backImg.setOnClickListener {
            finish()
        }

        val which = intent.getIntExtra(WHICH, 0)

        // which is used as a list index, so 0, 1 and 2 pick bmiMeaningLayout, bodyFatMeaningLayout
        // and measurementLayout; a missing extra gives 0.
        val layout = listOf(
            Pair("BMI含义", binding.bmiMeaningLayout),
            Pair("体脂率含义", binding.bodyFatMeaningLayout),
            Pair("腰臀比测量方法", binding.measurementLayout)
        )[which]
        layout.second.visibility = View.VISIBLE
        binding.title.text = layout.first
    }


    override fun getVB(): AuditActivityToolsBinding {
        return AuditActivityToolsBinding.inflate(layoutInflater)
    }

}
