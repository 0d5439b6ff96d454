/*
 * Builds the message as a SpannableString with each bracketed title linked to its VariantConfig
 * address, and shows a dialog that back and outside taps cannot dismiss, so one of the two buttons
 * must be pressed.
 */
package com.dorlarex.wz.ui

import android.app.Activity
import android.app.AlertDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.VariantConfig

/**
 * The first-start popup asking to accept the user agreement and the privacy policy. Agreeing
 * stores "sp_is_agree_policy" and calls onAgree; declining closes the activity.
 */
class AgreementPopup(private val activity: Activity, private val onAgree: () -> Unit) {

    fun show() {
        val agreement = "《用户协议》"
        val privacy = "《隐私政策》"
        val text = "欢迎使用！请在使用前仔细阅读${agreement}和${privacy}，同意后即可开始使用。"
        val message = SpannableString(text).apply {
            // indexOf gives each title's start and the span ends after its length, so the whole
            // 《用户协议》, brackets included, is the link.
            val a = text.indexOf(agreement)
            setSpan(URLSpan(VariantConfig.agreementUrl), a, a + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val p = text.indexOf(privacy)
            setSpan(URLSpan(VariantConfig.privacyUrl), p, p + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                PreferenceUtils.putBoolean(activity, "sp_is_agree_policy", true)
                onAgree()
            }
            .setNegativeButton("不同意") { _, _ -> activity.finish() }
            .show()
        // Links in a dialog message ignore taps until LinkMovementMethod is set on its TextView,
        // which can only be looked up after show(); when the view is not found, ?. skips this.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
