/*
 * Registered with ARouter at the path AuditMainActivity builds for its "myfragment" tab when the
 * variant group is "liuliang". init points the two rows at the agreement and privacy addresses in
 * VariantConfig, opened by whatever app handles ACTION_VIEW.
 */
package com.welterio.dorlarex.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.VariantConfig
import com.welterio.dorlarex.databinding.FragmentHomeMyAuditBinding

@Route(path = "/liuliang/fragment/myfragment")
class AuditFragmentMy : AppBaseFragment<FragmentHomeMyAuditBinding>() {

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun init() {
        binding?.apply {
            userServiceAgreementLayout.setOnClickListener { openUrl(VariantConfig.agreementUrl) }
            privacyPolicyLayout.setOnClickListener { openUrl(VariantConfig.privacyUrl) }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeMyAuditBinding {
        // The container is not passed, so the root gets no layout params from it.
        return FragmentHomeMyAuditBinding.inflate(inflater)
    }
}
