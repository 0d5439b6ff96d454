/*
 * Switches between a once-a-day scratch card and a button that opens AuspiciousActivityDialog,
 * depending on the checked option. Scratch state is persisted through PreferenceUtils as a
 * timestamp under "last_scratched" and a drawable id under "scratch_img". handleScratch uses them
 * to show either the six tappable cards or the saved result. onDestroyView dismisses any dialog
 * still open and drops its reference.
 */
package com.welterio.dorlarex.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PreferenceUtils
import com.welterio.dorlarex.R
import com.welterio.dorlarex.databinding.AuditFragmentAssistantBinding
import com.welterio.dorlarex.dialog.AuspiciousActivityDialog
import java.util.Calendar

@Route(path = "/liuliang/fragment/assistantfragment")
class AuditFragmentAssistant: AppBaseFragment<AuditFragmentAssistantBinding>() {

    /**
     * Set on the first tap of any card and never cleared in this class. Every later tap on any of
     * the six cards in this fragment instance is ignored.
     */
    private var wasClicked = false
    /**
     * Kept so a second tap does not stack another dialog, and so onDestroyView can close it.
     */
    private var auspiciousActivityDialog: AuspiciousActivityDialog? = null

    private fun didScratchToday(): Boolean {
        // The default -1L stands for "never scratched".
        val lastTime = PreferenceUtils.get(requireContext(), "last_scratched", -1L) as Long
        if (lastTime == -1L) return false

        val scratchCal = Calendar.getInstance().apply { timeInMillis = lastTime }
        val nowCal = Calendar.getInstance()

        // Both the year and the day-of-year must match. A scratch at 23:59 on Dec 31 checked at
        // 00:01 on Jan 1 differs in year, so it returns false and a new scratch is allowed.
        return nowCal[Calendar.YEAR] == scratchCal[Calendar.YEAR] &&
                nowCal[Calendar.DAY_OF_YEAR] == scratchCal[Calendar.DAY_OF_YEAR]
    }

    /**
     * Picks one of six mipmap ids uniformly, regardless of which card was tapped.
     */
    private fun getRandomScratch(): Int {
        return listOf(
            R.mipmap.audit_random_1_img,
            R.mipmap.audit_random_2_img,
            R.mipmap.audit_random_3_img,
            R.mipmap.audit_random_4_img,
            R.mipmap.audit_random_5_img,
            R.mipmap.audit_random_6_img
        ).random()
    }

    /**
     * Overwrites both keys, so only the latest scratch is remembered.
     */
    private fun scratchToday() {
        val time = System.currentTimeMillis()
        PreferenceUtils.put(requireContext(), "last_scratched", time)
        PreferenceUtils.put(requireContext(), "scratch_img", getRandomScratch())
    }

    private fun getScratchedImg(): Int? {
        // Null when no scratch has ever been saved, which leaves imageDataLayout untouched.
        return PreferenceUtils.get(requireContext(), "scratch_img", null) as Int?
    }

    private fun handleScratch() {
        binding?.run {
            val alreadyScratched = didScratchToday()
            defaultLayout.visibility = if (!alreadyScratched) View.VISIBLE else View.GONE
            val scratchedImg = getScratchedImg()
            // An older day's image is loaded even when alreadyScratched is false. It stays hidden
            // by the GONE below until a new scratch replaces it.
            scratchedImg?.let { imageDataLayout.setImageResource(it) }
            imageDataLayout.visibility = if (alreadyScratched) View.VISIBLE else View.GONE
            tvAlreadyScratched.visibility = if (alreadyScratched) View.VISIBLE else View.GONE

            listOf(img1, img2, img3, img4, img5, img6).forEach { img ->
                img.setOnClickListener {
                    if (wasClicked) return@setOnClickListener
                    wasClicked = true
                    scratchToday()
                    // Re-reads the stored id so the image shown matches what was just saved.
                    getScratchedImg()?.let { imageDataLayout.setImageResource(it) }
                    imageDataLayout.visibility = View.VISIBLE
                    tvAlreadyScratched.visibility = View.VISIBLE
                    defaultLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun handleBlessing() {
        binding?.apply {
            showAupDialog.setOnClickListener {
                // Once the previous dialog has been dismissed, a new one is created and replaces
                // the reference.
                if (auspiciousActivityDialog?.isShowing == true) return@setOnClickListener
                val dialog = AuspiciousActivityDialog(requireContext())
                dialog.show()
                auspiciousActivityDialog = dialog
            }
        }
    }

    override fun init() {
        binding?.apply {
            // Any checked id other than rb_scratch is treated as the blessing option. Each change
            // re-runs the matching handler, which attaches its listeners again.
            optionsGroup.setOnCheckedChangeListener { _, checkedId ->
                val isScratch = checkedId == R.id.rb_scratch
                scratchLayout.visibility = if (isScratch) View.VISIBLE else View.GONE
                blessingsLayout.visibility = if (isScratch) View.GONE else View.VISIBLE
                if (isScratch) handleScratch() else handleBlessing()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dialog still showing would outlive the screen it was opened from.
        auspiciousActivityDialog?.dismiss()
        // Clearing the field releases the dismissed dialog.
        auspiciousActivityDialog = null
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): AuditFragmentAssistantBinding {
        return AuditFragmentAssistantBinding.inflate(inflater)
    }
}
