/*
 * Static health-tips screen. Its layout supplies the content, and the code adds only the immersive
 * bar setup and a back button that finishes the activity.
 */
package com.welterio.dorlarex.activity

import com.dorlarex.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.welterio.dorlarex.databinding.AuditActivityHealthTipsBinding

class AuditActivityHealthTips : BaseActivity<AuditActivityHealthTipsBinding>() {

    override fun init() {
        ImmersionBar.with(this@AuditActivityHealthTips).init()
        binding.backImg.setOnClickListener {
            finish()
        }
    }

    override fun getVB(): AuditActivityHealthTipsBinding {
        return AuditActivityHealthTipsBinding.inflate(layoutInflater)
    }


}
