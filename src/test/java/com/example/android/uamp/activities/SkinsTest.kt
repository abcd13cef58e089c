/*
 * Robolectric tests of the skin selector: who may pick which skin, and what the main screen looks
 * like in each skin. Each test first boots the app through Host and then registers a lifecycle
 * callback, so every MainActivity created afterwards lands in mains in creation order. A test
 * waits for a recreated main screen by watching mains grow past its earlier size. The selector's
 * outcome is checked three ways: the skin string in shared preferences, the selector's result
 * code, and the activity it starts next.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.android.uamp.Accounts
import com.example.android.uamp.MainActivity
import com.example.android.uamp.R
import com.example.android.uamp.adapters.CassetteSkinStationButtonViewHolder
import com.example.android.uamp.adapters.ClockSkinStationButtonViewHolder
import com.example.android.uamp.adapters.SpaceageSkinStationButtonAdapter
import com.example.android.uamp.adapters.SpaceageSkinStationButtonViewHolder
import com.example.android.uamp.adapters.WoodSkinStationButtonAdapter
import com.example.android.uamp.adapters.WoodSkinStationButtonViewHolder
import com.example.android.uamp.databinding.FragmentCassetteSkinBinding
import com.example.android.uamp.databinding.FragmentClockSkinBinding
import com.example.android.uamp.databinding.FragmentSpaceageSkinBinding
import com.example.android.uamp.databinding.FragmentWoodSkinBinding
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.example.android.uamp.utils.UserDetails
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The skin selector's gate, and the main screen in each skin. */
@RunWith(RobolectricTestRunner::class)
class SkinsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read opens the preferences file named by
     * pref_name again and sees what the app has committed since.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
    /**
     * Null until the selector stores a skin; the dialog cases rely on that null to show that a
     * refused choice stores nothing.
     */
    private val storedSkin get() = prefs.getString(app.getString(R.string.preference_skin), null)

    /** The main screens in the order they were created. */
    private val mains = ArrayList<Activity>()

    /**
     * Host.boot runs before the callback is registered, so only activities created after boot are
     * collected.
     */
    @Before
    fun boot() {
        Host.boot()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only MainActivity instances are collected and none is ever removed, so mains.last()
            // is always the newest main screen.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is MainActivity) mains.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Opens the selector (as Settings does) and taps a skin; returns the selector. */
    private fun choose(button: Int): Activity {
        // The selector is opened with a plain intent, not for a result; the button id must exist
        // in its layout, or the !! fails the test.
        val selector = Host.start(Intent(app, SkinsSelectorActivity::class.java))
        selector.findViewById<View>(button)!!.performClick()
        return selector
    }

    /** Taps the positive button of the dialog the selector shows; returns the screen it opens. */
    private fun acceptDialog(selector: Activity, message: Int): String {
        // The cast fails the test if the newest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button finishes the selector, possibly later, so the test waits rather than
        // asserting at once.
        Host.waitUntil { selector.isFinishing }
        // A cancelled result and a null stored skin together mean that the refused choice changed
        // nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(selector).resultCode)
        assertNull(storedSkin)
        // nextStartedActivity removes the intent it returns, so each selector's next screen can be
        // read only once.
        return shadowOf(selector).nextStartedActivity.component!!.className
    }

    @Test
    fun noSkinIsForAnyone() {
        // No login is set up here, so the no-skin choice works without a user and without a
        // dialog.
        val selector = choose(R.id.no_skin)

        assertEquals("no_skin", storedSkin)
        // RESULT_SKIN_CHANGED and the stored "no_skin" string are set together, before the
        // selector finishes.
        assertEquals(SkinsSelectorActivity.RESULT_SKIN_CHANGED, shadowOf(selector).resultCode)
        assertTrue(selector.isFinishing)
    }

    @Test
    fun aLoggedOutUserIsAskedToLogIn() {
        // With nobody logged in, even a free-looking skin leads to the login dialog.
        val selector = choose(R.id.clock_skin)

        assertEquals(LoginActivity::class.java.name, acceptDialog(selector, R.string.user_not_registered_message))
    }

    @Test
    fun anUnpaidUserIsOfferedTheSubscription() {
        // The user is logged in but has no role, so the gate offers the purchase screen instead of
        // the login screen.
        Accounts.logIn("Unpaid Skins", "unpaid.skins@example.com")
        val selector = choose(R.id.radio_skin)

        assertEquals(PurchaseActivity::class.java.name, acceptDialog(selector, R.string.user_not_premium_message))
    }

    /**
     * One expected skin: the selector button, the string stored for it, a binder that throws
     * unless the fragment's view has that skin's views, the view holder class expected at position
     * 0, the play and pause drawable ids, and whether the page arrows show and respond.
     */
    private class Skin(val button: Int, val name: String, val bind: (View) -> ViewBinding, val holder: Class<*>,
                       val play: Int, val pause: Int, val arrows: Boolean)

    @Test
    fun aPaidUserGetsTheMainScreenInEachSkin() {
        val userId = Accounts.logIn("Paid Skins", "paid.skins@example.com")
        /**
         * Setting the role on the backend alone does not reach the app; the user is fetched next
         * so that the app stores the roles.
         */
        Backends.ACCOUNTS.setRoles(userId, "subscriber")
        // The app learns the roles as it does: it fetches the user and stores the user's roles.
        var fetched = false
        /**
         * The token must already be in the preferences after logIn, or the !! fails; the roles are
         * stored as JSON under user_role, the same key the gate reads.
         */
        UserDetails().getUserDetails(userId, prefs.getString(app.getString(R.string.token), null)!!, { user ->
            prefs.edit().putString(app.getString(R.string.user_role), Gson().toJson(user.roles)).commit()
            fetched = true
        }, { throw it })
        /**
         * The fetch answers asynchronously, so the loop below must not start before the roles are
         * stored.
         */
        Host.waitUntil { fetched }
        /**
         * A main screen must exist before the loop, because each skin choice recreates it and the
         * loop waits for a new one.
         */
        Host.buttons(Host.launch())

        /**
         * The list index doubles as the preset that is tapped, so cassette plays preset 0, clock
         * preset 1, spaceage preset 2 and wood preset 3.
         */
        listOf(
            Skin(R.id.radio_skin, "cassette", FragmentCassetteSkinBinding::bind, CassetteSkinStationButtonViewHolder::class.java,
                R.drawable.ifm_cassetteradio_playbuttons, R.drawable.ifm_cassetteradio_pausebutton, true),
            Skin(R.id.clock_skin, "clock", FragmentClockSkinBinding::bind, ClockSkinStationButtonViewHolder::class.java,
                android.R.drawable.ic_media_play, android.R.drawable.ic_media_pause, true),
            Skin(R.id.spaceage_skin, "spaceage", FragmentSpaceageSkinBinding::bind, SpaceageSkinStationButtonViewHolder::class.java,
                R.drawable.ifm_spaceage_button_play, R.drawable.ifm_spaceage_button_pause, true),
            Skin(R.id.wood_skin, "wood_radio", FragmentWoodSkinBinding::bind, WoodSkinStationButtonViewHolder::class.java,
                R.drawable.play1, R.drawable.pause1, false),
        ).forEachIndexed { position, skin ->
            val before = mains.size
            // The size is read before the selector opens, so a main screen created by this choice
            // always shows up as mains growing.
            val selector = choose(skin.button)
            assertEquals(skin.name, storedSkin)
            assertEquals(SkinsSelectorActivity.RESULT_SKIN_CHANGED, shadowOf(selector).resultCode)
            // The main screen is recreated in the skin, which asks for landscape; the device turns.
            Host.waitUntil { mains.size > before }
            var main = mains.last()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
            // If the configuration is still portrait, the test turns the device itself: it adds
            // the land qualifier, recreates the screen and takes the newer instance.
            if (main.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                RuntimeEnvironment.setQualifiers("+land")
                main.recreate()
                Host.waitUntil { mains.last() != main }
                main = mains.last()
            }
            val buttons = Host.buttons(main)

            // The fragment in fragmentContainer holds the skin's layout; binding it with the wrong
            // skin's binding throws, which fails the test.
            val screen = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
            skin.bind(screen)
            // findViewHolderForAdapterPosition returns null when position 0 is not laid out, and
            // isInstance then fails too.
            assertTrue(skin.holder.isInstance(buttons.findViewHolderForAdapterPosition(0)))
            // Wood is the only skin without page arrows: there they must be neither shown nor
            // clickable, while the other three need both.
            for (arrow in listOf(R.id.nextpage, R.id.prevpage)) {
                assertEquals(skin.arrows, main.findViewById<View>(arrow)!!.isShown)
                assertEquals(skin.arrows, main.findViewById<View>(arrow)!!.hasOnClickListeners())
            }

            // The icon is read before the tap, so both checks below look at the same ImageView as
            // its drawable changes.
            val icon = main.findViewById<ImageView>(R.id.img_play)!!
            Host.tap(buttons, position)
            Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text == "Pause" }
            // Position 0 to 3 maps to harbor, dust, neon and pulse, the first four presets; the
            // selected station's short code is stored under this key.
            assertEquals(listOf("harbor", "dust", "neon", "pulse")[position], prefs.getString("SELECTED_STATION_SHORTCODE", ""))
            // createdFromResId tells which drawable resource the icon now shows: the skin's pause
            // image while playing.
            assertEquals(skin.pause, shadowOf(icon.drawable).createdFromResId)
            main.findViewById<View>(R.id.layout_play_pause)!!.performClick()
            Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text == "Play" }
            assertEquals(skin.play, shadowOf(icon.drawable).createdFromResId)
        }
    }

    /** Binds the station to a new button of the adapter and taps the button; returns what the adapter's listener got. */
    private fun <VH : RecyclerView.ViewHolder> tap(adapter: (listener: (MediaItemData) -> Unit) -> ListAdapter<MediaItemData, VH>, station: MediaItemData): List<MediaItemData> {
        val tapped = ArrayList<MediaItemData>()
        val buttons = adapter { tapped.add(it) }
        buttons.submitList(listOf(station))
        val holder = buttons.createViewHolder(FrameLayout(app), 0)
        buttons.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        return tapped
    }

    @Test
    fun aTappedSpaceageOrWoodButtonTellsTheAdaptersListenerItsStation() {
        // Both adapters get the same station, so any difference in what their listeners receive
        // comes from the adapter.
        val station = MediaItemData("neon", "The Vandals Club - Glass Engine", "Neon Rock", "", false, 0, null)
        assertEquals(listOf(station), tap({ SpaceageSkinStationButtonAdapter(it, app) }, station))
        assertEquals(listOf(station), tap({ WoodSkinStationButtonAdapter(it, app) }, station))
    }

    @Test
    fun aWoodButtonShowsItsToggleDownOnlyWhileItsStationIsTheSelectedOne() {
        // The listener does nothing; only the toggle drawable chosen at bind time is checked.
        val buttons = WoodSkinStationButtonAdapter({ }, app)
        buttons.submitList(listOf(MediaItemData("neon", "The Vandals Club - Glass Engine", "Neon Rock", "", false, 0, null)))
        val holder = buttons.createViewHolder(FrameLayout(app), 0)
        // Marks playback as on with the given short code selected, rebinds position 0 and returns
        // the toggle's drawable id; both values are read when binding, so they must be committed
        // first.
        val toggle = { selected: String ->
            prefs.edit().putBoolean(app.getString(R.string.isPlaying), true).putString("SELECTED_STATION_SHORTCODE", selected).commit()
            buttons.bindViewHolder(holder, 0)
            shadowOf(holder.imgToggle.drawable).createdFromResId
        }
        // The bound station is neon: selecting neon shows the pressed toggle, and selecting harbor
        // brings back the plain toggle.
        assertEquals(R.drawable.wood_skin_station_button_toggle_pressed, toggle("neon"))
        assertEquals(R.drawable.wood_skin_station_button_toggle, toggle("harbor"))
    }
}
