/*
 * A menu screen whose five views each start an activity. The health tips and BMI monitor views
 * open their own activities directly. The other three share AuditActivityTools and differ only in
 * an int extra passed under AuditActivityTools.WHICH.
 */
package com.welterio.dorlarex.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.welterio.dorlarex.activity.AuditActivityBmiHealthMonitor
import com.welterio.dorlarex.activity.AuditActivityHealthTips
import com.welterio.dorlarex.activity.AuditActivityTools
import com.welterio.dorlarex.databinding.AuditFragmentToolBinding

@Route(path = "/liuliang/fragment/toolfragment")
class AuditFragmentTool: AppBaseFragment<AuditFragmentToolBinding>() {

    /**
     * Values 0, 1 and 2 come from bmiDetails, bodyFat and measureHips respectively. Changing a
     * number changes which entry the shared tools screen receives.
     */
    private fun goActivityTools(which: Int) {
        val intent = Intent(requireContext(), AuditActivityTools::class.java)
        intent.putExtra(AuditActivityTools.WHICH, which)
        startActivity(intent)
    }

    override fun init() {
        binding?.apply {
            tvTips.setOnClickListener {
                startActivity(Intent(requireContext(), AuditActivityHealthTips::class.java))
            }
            bmiHealthMonitor.setOnClickListener {
                startActivity(Intent(requireContext(), AuditActivityBmiHealthMonitor::class.java))
            }
            // The order of these three values must match what AuditActivityTools expects for
            // WHICH.
            bmiDetails.setOnClickListener { goActivityTools(0) }
            bodyFat.setOnClickListener { goActivityTools(1) }
            measureHips.setOnClickListener { goActivityTools(2) }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AuditFragmentToolBinding {
        // Inflated without a parent, so the parent argument goes unused.
        return AuditFragmentToolBinding.inflate(inflater)
    }
}
