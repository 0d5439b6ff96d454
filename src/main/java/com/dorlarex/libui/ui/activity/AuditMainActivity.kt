package com.dorlarex.libui.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.libui.R
import com.dorlarex.libui.utils.VariantConfig
import com.dorlarex.wz.ui.fragment.DefaultFragment
import com.welterio.dorlarex.databinding.LibRadioGroupWifiBinding

/**
 * The main screen: a bottom tab bar whose tabs show the fragments routed under the variant's
 * group ("liuliangtype" routes to "/liuliang/fragment/...").
 */
class AuditMainActivity : BaseActivity<LibRadioGroupWifiBinding>() {

    private val tabPaths = mapOf(
        R.id.rb_connect to "connectfragment",
        R.id.rb_assistant to "assistantfragment",
        R.id.rb_tool to "toolfragment",
        R.id.rb_my to "myfragment"
    )

    private fun routeFragment(name: String): Fragment {
        // The group is the variant type without its "type" suffix. For "liuliangtype" the my tab
        // routes to "/liuliang/fragment/myfragment".
        val group = VariantConfig.variantType.removeSuffix("type")
        // A path with no route gives null, and the tab then shows the empty default screen.
        return ARouter.getInstance().build("/$group/fragment/$name").navigation() as? Fragment
            ?: DefaultFragment()
    }

    private fun showTab(checkedId: Int) {
        // An id missing from tabPaths leaves the screen as it is.
        val name = tabPaths[checkedId] ?: return
        val transaction = supportFragmentManager.beginTransaction()
        // Each tab's fragment is kept under its route name, so a restored screen finds them too.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(name)
        if (shown == null) transaction.add(R.id.main_container, routeFragment(name), name) else transaction.show(shown)
        // The transaction runs at once, so a quick second tap already finds the fragment added
        // under this tag.
        transaction.commitNow()
    }

    override fun init() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        // Checking the button fires the group's listener, so the listener must be set first. This
        // shows the connect tab on start.
        binding.rbConnect.isChecked = true
    }

    override fun getVB(): LibRadioGroupWifiBinding = LibRadioGroupWifiBinding.inflate(layoutInflater)
}
