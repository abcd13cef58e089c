/*
 * Checks the refer-a-friend screen. After a login, the Overview tab shows the user's referral code
 * and a usage count. A friend signing up through the API with that code as promo raises the count
 * and appears in the Stats tab's list. Boot runs inside the test itself, and open() waits for the
 * code text, so every read follows the load.
 */
package com.example.android.uamp.activities

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.text
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Host
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferAFriendActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The null-tolerant chain lets the wait keep polling while the code view or its text is not
     * there yet.
     */
    private fun open() = Host.start(Intent(app, ReferAFriendActivity::class.java)).also { screen ->
        Host.waitUntil { screen.findViewById<TextView>(R.id.tv_publisher_id)?.text?.isNotEmpty() == true }
    }

    @Test
    fun theOverviewGivesTheCodeAndTheStatsListTheFriendsWhoUsedIt() {
        Host.boot()
        Accounts.logIn("Ada", "ada@refer.test")
        val first = open()
        val tabs = first.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Overview", "Stats"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("0", first.text(R.id.tv_usages))
        // Waits for the message view to become visible before the friend signs up.
        Host.waitUntil { first.findViewById<View>(R.id.tv_message)!!.visibility == View.VISIBLE }

        val friend = JsonObject().apply {
            addProperty("name", "Ben")
            addProperty("email", "ben@refer.test")
            addProperty("password", "secret12")
            // The code read from the first screen becomes the friend's promo value.
            addProperty("promo", first.text(R.id.tv_publisher_id))
        }
        ApiClient.create_Instance().signup(friend).execute()
        // A second screen is opened, so the count is loaded again after the sign-up.
        val screen = open()
        assertEquals("1", screen.text(R.id.tv_usages))
        screen.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
        val list = screen.findViewById<ListView>(R.id.list_referrals)!!
        // The referral list is awaited after the Stats tab is selected, since it is not checked as
        // filled at once.
        Host.waitUntil { list.childCount > 0 }
        assertEquals(listOf("Ben"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }
}
