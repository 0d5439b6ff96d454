/*
 * Checks which fragment each bottom tab of the main screen shows, what the screen shows when the
 * variant has no routes, and where the My tab's links lead. JUnit creates a new instance per test,
 * so a fresh main activity is built and made visible for each test, with the home fragment visible
 * first. Tapping a tab idles the main looper and returns the one visible fragment.
 */
package com.welterio.dorlarex

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlarex.libui.ui.activity.AuditMainActivity
import com.dorlarex.libui.utils.VariantConfig
import com.dorlarex.wz.ui.fragment.DefaultFragment
import com.welterio.dorlarex.fragment.AuditFragmentAssistant
import com.welterio.dorlarex.fragment.AuditFragmentHome
import com.welterio.dorlarex.fragment.AuditFragmentMy
import com.welterio.dorlarex.fragment.AuditFragmentTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Built with the variant in effect when the test instance is created, before any test body
     * runs.
     */
    private val main = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()

    private fun tap(id: Int): Fragment {
        main.findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.single { it.isVisible }
    }

    @Test
    fun eachTabShowsItsRoutedFragment() {
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is AuditFragmentHome)
        assertTrue(tap(R.id.rb_assistant) is AuditFragmentAssistant)
        assertTrue(tap(R.id.rb_tool) is AuditFragmentTool)
        assertTrue(tap(R.id.rb_my) is AuditFragmentMy)
        // The connect tab routes to the home fragment as well.
        assertTrue(tap(R.id.rb_connect) is AuditFragmentHome)
        // Four fragments after four taps show that switching reuses fragments rather than adding
        // one per tap, and that connect shares home's fragment.
        assertEquals(4, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun tabWithoutRouteShowsTheDefaultFragment() {
        // variantType is a shared setting the activity reads when building its tabs; a variant
        // with no routes gets one DefaultFragment and nothing else.
        VariantConfig.variantType = "othertype"
        val other = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        assertTrue(other.supportFragmentManager.fragments.single() is DefaultFragment)
    }

    @Test
    fun myTabOpensTheChannelsAgreementAndPrivacyPages() {
        val my = tap(R.id.rb_my).requireView()
        // The ICP line shows the icp_text string resource unchanged.
        assertEquals(main.getString(R.string.icp_text), my.findViewById<TextView>(R.id.goICP).text.toString())
        my.findViewById<TextView>(R.id.user_service_agreement_layout).performClick()
        // The agreement opens as an ACTION_VIEW intent for a fixed page address; the privacy link
        // below does the same with its own address.
        val agreement = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        assertEquals(
            "https://files.example/tracking/2025/02/28/3fd927e740f54898865964b705744600.html",
            agreement.dataString
        )
        my.findViewById<TextView>(R.id.privacy_policy_layout).performClick()
        assertEquals(
            "https://files.example/tracking/2025/02/28/049106884c724eaca044ffb914e0c7f5.html",
            shadowOf(main).nextStartedActivity.dataString
        )
    }
}
