/*
 * Tests the settings screen reached from the main screen and the screens its rows open. It checks
 * which rows show, which activity or link each tap starts, and how logging out removes the login
 * keys. Picker screens store an int in the app preferences and reopen the main screen. The grid
 * and colour tests then launch the main screen and compare its button grid, sizes and colours with
 * those stored values. The about and intro screens come last, including the intro_seen flag in the
 * default preferences that makes the intro skip itself.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.android.uamp.Accounts
import com.example.android.uamp.MainActivity
import com.example.android.uamp.R
import com.example.android.uamp.stubs.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings and the screens its rows open, reached from the main screen's settings button, and the
 * main screen that follows the choices made there.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * These are getters, so each read goes to the current application and the preference file
     * named by pref_name.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)

    @Before
    fun boot() {
        Host.boot()
    }

    /**
     * Launches the main screen and calls Host.buttons on it before returning it.
     */
    private fun launch(): Activity = Host.launch().also { Host.buttons(it) }

    /**
     * Tapping the settings button starts settings; Host.startNext brings that started activity up
     * and returns it.
     */
    private fun openSettings(main: Activity): Activity {
        main.findViewById<View>(R.id.layout_setting)!!.performClick()
        return Host.startNext(main)
    }

    /** Opens a settings row's screen. */
    private fun open(main: Activity, row: Int): Activity {
        val settings = openSettings(main)
        settings.findViewById<View>(row)!!.performClick()
        return Host.startNext(settings)
    }

    /**
     * Returns the intent the tap started, or null when it started none. Robolectric's
     * nextStartedActivity removes the intent as it reads it, so each tap's intent is seen once.
     */
    private fun tap(screen: Activity, id: Int): Intent? {
        screen.findViewById<View>(id)!!.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun eachVisibleRowOpensItsScreen() {
        val settings = openSettings(launch())

        // Without a login, these four rows are hidden.
        for (hidden in listOf(R.id.layout_favorite_artists, R.id.layout_refer_a_friend, R.id.layout_account_settings, R.id.layout_introduction)) {
            assertEquals(View.GONE, settings.findViewById<View>(hidden)!!.visibility)
        }
        val screens = mapOf(
            R.id.layout_skins to SkinsSelectorActivity::class.java,
            R.id.layout_button_layout to ButtonLayoutActivity::class.java,
            R.id.layout_button_style to ButtonStyleActivity::class.java,
            R.id.layout_color to ColorSchemeActivity::class.java,
            R.id.layout_about to AboutActivity::class.java,
            R.id.layout_premium to PurchaseActivity::class.java,
        )
        // Each remaining row is visible and starts its own screen.
        for ((row, screen) in screens) {
            assertEquals(View.VISIBLE, settings.findViewById<View>(row)!!.visibility)
            assertEquals(screen.name, tap(settings, row)!!.component!!.className)
        }
        val intro = tap(settings, R.id.layout_intro)!!
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // The intro opened from settings carries view=true, which makes it show even after it has
        // been seen.
        assertTrue(intro.getBooleanExtra("view", false))
        // The subscription row starts an intent that carries a link, checked through its data URI.
        assertEquals(Uri.parse("https://www.streamhub.example/my-account/"), tap(settings, R.id.layout_subscription)!!.data)

        // Contact us writes a mail only where a mail app takes it.
        assertNull(tap(settings, R.id.layout_contact_us))
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Registering a resolver for a mailto SENDTO intent makes the same tap start one.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" }
        })
        assertEquals(Intent.ACTION_SENDTO, tap(settings, R.id.layout_contact_us)!!.action)
    }

    @Test
    fun theLoginRowLogsOutAndThenOpensTheLogin() {
        // Logging in first makes the row read Log Out.
        Accounts.logIn("Settings User", "settings.user@example.com")
        val main = launch()
        val settings = openSettings(main)
        assertEquals("Log Out", settings.findViewById<TextView>(R.id.tv_login)!!.text.toString())

        settings.findViewById<View>(R.id.layout_login)!!.performClick()

        // Logging out finishes settings and removes every listed login key from the preferences.
        assertTrue(settings.isFinishing)
        for (key in listOf(R.string.isLogin, R.string.username, R.string.userId, R.string.email, R.string.user_role)) {
            assertFalse(prefs.contains(app.getString(key)))
        }
        // Settings opened again from the same main screen shows the logged-out state: the Login
        // label, no premium row, and a tap that starts LoginActivity.
        val again = openSettings(main)
        assertEquals("Login", again.findViewById<TextView>(R.id.tv_login)!!.text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.layout_premium)!!.visibility)
        assertEquals(LoginActivity::class.java.name, tap(again, R.id.layout_login)!!.component!!.className)
    }

    /** Each choice stores its value and opens the main screen again. */
    private fun assertChoices(picker: Activity, key: Int, values: Map<Int, Int>) {
        // Every choice is tapped on the same picker, in map order. Each tap must reopen
        // MainActivity and overwrite the stored int; -1 stands for a missing value.
        for ((choice, value) in values) {
            assertEquals(MainActivity::class.java.name, tap(picker, choice)!!.component!!.className)
            assertEquals(value, prefs.getInt(app.getString(key), -1))
        }
    }

    @Test
    fun theButtonLayoutAndStyleAreStoredAndTheMainScreenReopened() {
        val main = launch()
        // Layout values: 3_2 stores 2, 6_1 stores 3 and 2_3 stores 1; style values: name 1, number
        // 2 and logo 0.
        assertChoices(open(main, R.id.layout_button_layout), R.string.button_layout,
            mapOf(R.id.layout_3_2 to 2, R.id.layout_6_1 to 3, R.id.layout_2_3 to 1))
        assertChoices(open(main, R.id.layout_button_style), R.string.button_style,
            mapOf(R.id.layout_name to 1, R.id.layout_number to 2, R.id.layout_logo to 0))
    }

    /** Rows of the horizontal grid, all of them in the list, and buttons across the screen. */
    private fun assertGrid(main: Activity, rows: Int, across: Int) {
        val buttons = Host.buttons(main)
        // Because the grid is horizontal, its span count is the number of rows.
        assertEquals(rows, (buttons.layoutManager as GridLayoutManager).spanCount)
        Host.waitUntil { buttons.childCount >= rows }
        // The last row's bottom lying within the grid's height means every row fits on screen.
        assertTrue(buttons.getChildAt(rows - 1).bottom <= buttons.height)
        // Each button gets the grid width split evenly with integer division; for example, a
        // 600-pixel grid with 3 across gives 200 each.
        assertEquals(buttons.measuredWidth / across, buttons.getChildAt(0).findViewById<View>(R.id.layout)!!.layoutParams.width)
    }

    @Test
    fun theGridFollowsTheButtonLayoutAndTheOrientation() {
        // commit() writes before the launch below reads the value.
        prefs.edit().putInt(app.getString(R.string.button_layout), 3).commit()
        // Portrait keeps two rows of three whatever the layout.
        assertGrid(Host.launch(), 2, 3)

        // Switches the configuration for the activities started after this call.
        RuntimeEnvironment.setQualifiers("+land")
        // In landscape, layout 1 gives 2 rows of 3, layout 2 gives 3 rows of 2 and layout 3 gives
        // 1 row of 6, so every case holds six buttons.
        for ((layout, rows, across) in listOf(Triple(1, 2, 3), Triple(2, 3, 2), Triple(3, 1, 6))) {
            prefs.edit().putInt(app.getString(R.string.button_layout), layout).commit()
            assertGrid(Host.start(Intent(app, MainActivity::class.java)), rows, across)
        }
    }

    @Test
    fun eachColourSchemeIsStoredAndColoursTheMainScreen() {
        val main = launch()
        // The colour picker stores the resource id of the chosen colour array, not the colours
        // themselves.
        assertChoices(open(main, R.id.layout_color), R.string.bg_color, mapOf(
            R.id.layout_orange_brown to R.array.color_1, R.id.layout_blue_white to R.array.color_2,
            R.id.layout_red_white to R.array.color_3, R.id.layout_purple_yellow to R.array.color_4,
            R.id.layout_yellow_green to R.array.color_5, R.id.layout_red_white_blue to R.array.color_6,
            R.id.layout_black_red_gold to R.array.color_7, R.id.layout_red_yellow to R.array.color_8,
            R.id.layout_green_white_red to R.array.color_9,
        ))

        // The open main screen takes the last choice at once: the background and the buttons' boxes.
        val scheme = app.resources.getIntArray(R.array.color_9)
        // Index 1 of the scheme colours the main background and index 0 the buttons' boxes.
        assertEquals(scheme[1], (main.findViewById<View>(R.id.relative_main)!!.background as ColorDrawable).color)
        val buttons = Host.buttons(main)
        // The boxes' colour is awaited rather than read at once.
        Host.waitUntil {
            val box = buttons.getChildAt(0).findViewById<View>(R.id.relative)!!.background as GradientDrawable
            box.color!!.defaultColor == scheme[0]
        }
    }

    @Test
    fun aboutShowsTheAppsVersion() {
        val about = open(launch(), R.id.layout_about)

        // The expected version is read from the package manager, so the check follows whatever the
        // build sets.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(version, about.findViewById<TextView>(R.id.tv_versionNumber)!!.text.toString())
        // The cancel image closes the screen.
        about.findViewById<View>(R.id.img_cancel)!!.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun theIntroShowsThreeSlidesAndIsSkippedOnceSeen() {
        var intro = open(launch(), R.id.layout_intro)
        val next = intro.findViewById<TextView>(R.id.btnNext)!!
        // There are three slides: two taps on Next reach the last one, where the label turns to
        // Finish.
        assertEquals(3, intro.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount)
        assertEquals("Next", next.text.toString())
        next.performClick()
        next.performClick()
        Host.waitUntil { next.text.toString() == "Finish" }
        next.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        // Finishing sets intro_seen in the default preferences, not in the app's pref_name file.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("intro_seen", false))

        // Seen: without "view" the intro goes straight on to the main screen.
        intro = Host.start(Intent(app, IntroActivity::class.java))
        // Once the intro has been seen, it finishes at once and starts the main screen.
        assertTrue(intro.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)

        // The last slide's buttons.
        val opened = listOf(R.id.btnSignUp, R.id.btnLearnMore, R.id.btnWatchNow).map { button ->
            intro = Host.start(Intent(app, IntroActivity::class.java).putExtra("view", true))
            val pager = intro.findViewById<ViewPager2>(R.id.viewPager)!!
            pager.currentItem = 2
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the slide at
            // position 2 is fetched from that RecyclerView's layout manager once laid out.
            val page = { (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(2) }
            Host.waitUntil { page() != null }
            page()!!.findViewById<View>(button)!!.performClick()
            // Each button finishes the intro; the started intents are collected in button order.
            assertTrue(intro.isFinishing)
            shadowOf(intro).nextStartedActivity
        }
        // Sign up opens the login screen, while learn more and watch now each start an intent
        // carrying a link.
        assertEquals(LoginActivity::class.java.name, opened[0].component!!.className)
        assertEquals(Uri.parse("https://station.example/"), opened[1].data)
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=mgbniV9nhb4"), opened[2].data)
    }
}
