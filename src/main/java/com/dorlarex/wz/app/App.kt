/*
 * Sets up process-wide state as the app starts. Routing is set up in attachBaseContext. onCreate
 * then stores a static application context, picks agreement and privacy links in VariantConfig by
 * channel, sets AutoSize and registers a lifecycle tracker. The tracker writes each resumed
 * activity into the companion's weak topActivity reference, so App and TopActivityTracker share
 * that field.
 */
package com.dorlarex.wz.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.common.channel.util.ChannelUtils
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.VariantConfig
import com.dorlarex.wz.BuildConfig
import me.jessyan.autosize.AutoSizeConfig
import java.lang.ref.WeakReference

class App : MultiDexApplication() {

    companion object {
        /**
         * Set in onCreate; reading sContext before then throws, as a lateinit property has no
         * value until it is assigned.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context

        /**
         * Held weakly, so keeping the last resumed activity here does not keep it alive after it
         * is destroyed.
         */
        private var topActivity: WeakReference<Activity>? = null

        fun setTopActivity(activity: WeakReference<Activity>?) {
            topActivity = activity
        }

    }




    private fun initArouter() {
        ARouter.init(this)
    }

    private fun setUpVariantStuff() {
        VariantConfig.tabStyle = BuildConfig.UI_TAB_STYLE
        VariantConfig.variantType = "liuliangtype"

        // A null channel becomes an empty string and falls to the else branch; channels 10014 and
        // 10010 get the same pair of links.
        val (agreementUrl, privacyUrl) = when (ChannelUtils.getChannel(this) ?: "") {
            "10014" -> {
                Pair(
                    "https://files.example/tracking/2024/06/03/e86ef11d619844a4a5c30c6a0cef14e2.html",
                    "https://files.example/tracking/2024/06/03/9fc088d44dc44ac5aaec15945d89739f.html"
                )
            }
            "10010" -> {
                Pair(
                    "https://files.example/tracking/2024/06/03/e86ef11d619844a4a5c30c6a0cef14e2.html",
                    "https://files.example/tracking/2024/06/03/9fc088d44dc44ac5aaec15945d89739f.html"
                )
            }
            else -> {
                Pair(
                    "https://files.example/tracking/2025/02/28/3fd927e740f54898865964b705744600.html",
                    "https://files.example/tracking/2025/02/28/049106884c724eaca044ffb914e0c7f5.html"
                )
            }
        }
        VariantConfig.agreementUrl = agreementUrl
        VariantConfig.privacyUrl = privacyUrl
    }

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so routing is ready before anything else in the
        // app starts. ARouter reads the application's package info, so the base context must be
        // attached first.
        super.attachBaseContext(base)
        initArouter()
    }


    override fun onCreate() {
        super.onCreate()
        sContext = this

        setUpVariantStuff()

        // Turns off AutoSize's adaptation of sp units, so sp text sizes are left to Android's
        // normal handling.
        AutoSizeConfig.getInstance().unitsManager.setSupportSP(false)
        PreferenceUtils.getBoolean(this, "sp_is_agree_policy", false)
        // Registered at the end of onCreate, so activities resumed from then on update the
        // top-activity reference.
        registerActivityLifecycleCallbacks(TopActivityTracker())
    }

}
