/*
 * Subclasses supply getVB and init, and onCreate calls them in a fixed order. Because binding is
 * assigned and set as the content view before init runs, init may use its views, but reading the
 * lateinit binding before onCreate throws.
 */
package com.dorlarex.libui.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: inflates the screen's binding from getVB(), shows it, then runs init().
 */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {

    lateinit var binding: VB

    lateinit var mActivity: FragmentActivity

    abstract fun getVB(): VB

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = getVB()
        setContentView(binding.root)
        init()
    }

    fun openActivity(activity: Activity, cls: Class<out Activity>) {
        activity.startActivity(Intent(activity, cls))
    }
}
