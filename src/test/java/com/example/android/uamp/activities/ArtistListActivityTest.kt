/*
 * Checks the favourite-artists screen from start to finish. A user is logged in through the login
 * screen, and two favourites are written to that user's profile over the authenticated API before
 * the screen opens, so the rows must come from the backend. The test adds one artist with the
 * input's end icon and removes the first row with that row's own end icon. It then saves and
 * checks both the alert text and the list the backend now returns. The artists helper reads each
 * row as a ViewGroup whose first child is a TextInputLayout, so it depends on that row layout.
 */
package com.example.android.uamp.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.alertText
import com.example.android.uamp.activities.Screens.click
import com.example.android.uamp.activities.Screens.prefs
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Host
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArtistListActivityTest {

    /**
     * The add input and each row both carry a Material end icon; this finds the icon inside
     * whichever view it is called on and throws at once if that view has none.
     */
    private fun View.endIcon() = findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!

    @Test
    fun loadsAddsRemovesAndSavesTheFavouriteArtists() {
        Host.boot()
        val app = RuntimeEnvironment.getApplication()
        val userId = Accounts.logIn("Finn", "finn@artists.test")
        // The token is the one the login screen stored in the app's preferences, so this client
        // acts as the same user the screen will load.
        val api = ApiClient.create_InstanceAuth(app.prefs.getString(app.getString(R.string.token), null)!!)
        api.updateProfile(userId, JsonParser.parseString(
            """{"profile":{"favorite_artists":["Mina Cole","Arlo Finch"]}}""").asJsonObject).execute()

        val screen = Host.start(Intent(app, ArtistListActivity::class.java))
        val rows = screen.findViewById<LinearLayout>(R.id.favorites_container)!!
        fun artists() = (0 until rows.childCount).map {
            ((rows.getChildAt(it) as ViewGroup).getChildAt(0) as TextInputLayout).editText!!.text.toString()
        }
        // Rows are built once the profile load answers, so the count is polled instead of being
        // read right after start.
        Host.waitUntil { rows.childCount == 2 }
        assertEquals(listOf("Mina Cole", "Arlo Finch"), artists())

        val input = screen.findViewById<TextInputLayout>(R.id.et_favorites)!!
        // With the input still empty, tapping add creates no row, so the count stays at two.
        input.endIcon().performClick()
        assertEquals(2, rows.childCount)
        input.editText!!.setText("Juno Bay")
        input.endIcon().performClick()
        // A successful add clears the input and appends the artist. Removing row 0 (Mina Cole)
        // then leaves Arlo Finch followed by Juno Bay.
        assertEquals("", input.editText!!.text.toString())
        rows.getChildAt(0).endIcon().performClick()
        assertEquals(listOf("Arlo Finch", "Juno Bay"), artists())

        screen.click(R.id.btn_save)
        Host.waitUntil { alertText().isNotEmpty() }
        assertEquals("Alert: Your favorite artists list was updated successfully", alertText())
        // The list is fetched again from the backend. This shows that the save sent the edited
        // order, not just the view's state.
        assertEquals(listOf("Arlo Finch", "Juno Bay"), api.getUser(userId).execute().body()!!.body!!.profile.favoriteArtists)
    }
}
