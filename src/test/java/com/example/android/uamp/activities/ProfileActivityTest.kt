/*
 * Checks the profile screen against the stub accounts backend. A user is logged in through
 * Accounts and profile data is written through the authorised API. The screen's fields, pickers
 * and save button are then compared with what the API returns. open() waits until the username
 * field is filled before anything is read. Without a login, the screen only shows a toast.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.alertText
import com.example.android.uamp.activities.Screens.click
import com.example.android.uamp.activities.Screens.prefs
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.boot()
    }

    /**
     * Reaches the edit text inside the TextInputLayout with this id, which is how every profile
     * field here is read or written.
     */
    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)!!.editText!!

    /**
     * Waits for the username to fill, so fields are not read before the profile has loaded.
     */
    private fun open() = Host.start(Intent(app, ProfileActivity::class.java)).also { profile ->
        Host.waitUntil { profile.field(R.id.et_username).text.isNotEmpty() }
    }

    @Test
    fun showsTheProfilePicksGenderAndCountryAndSaves() {
        val userId = Accounts.logIn("Pia", "pia@profile.test")
        // The token stored by the login is reused for the direct API calls.
        val token = app.prefs.getString(app.getString(R.string.token), null)!!
        // The profile is set through the API before the screen opens, so the fields must show
        // these backend values.
        ApiClient.create_InstanceAuth(token).updateProfile(userId, JsonParser.parseString(
            """{"feedbackOptIn":true,"profile":{"age":"29","country":"Norway","gender":"Female"}}""").asJsonObject).execute()
        val profile = open()
        // The role field shows a label, "Free" here, rather than a raw role name.
        assertEquals(listOf("Pia", "29", "Norway", "Female", "Free"),
            listOf(R.id.et_username, R.id.et_age, R.id.et_country, R.id.et_gender, R.id.et_role)
                .map { profile.field(it).text.toString() })
        assertTrue(profile.findViewById<Switch>(R.id.switch_optIn)!!.isChecked)

        profile.field(R.id.et_gender).performClick()
        // Picking non-binary and then the second country row replaces Female and Norway; the saved
        // user later reads Non-binary and Australia.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_non_binary)!!.performClick()
        profile.field(R.id.et_country).performClick()
        val countries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcv_country)!!
        Host.waitUntil { countries.childCount > 1 }
        Host.tap(countries, 1)
        // Tapping a row closes the country dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Surrounding spaces are trimmed on save: " Pia B " is stored as "Pia B" both in the
        // preferences and on the backend.
        profile.field(R.id.et_username).setText(" Pia B ")
        profile.click(R.id.btn_save)
        Host.waitUntil { alertText().isNotEmpty() }

        assertEquals("Alert: Your profile was updated", alertText())
        assertEquals("Pia B", app.prefs.getString(app.getString(R.string.username), null))
        val user = ApiClient.create_InstanceAuth(token).getUser(userId).execute().body()!!.body!!
        assertEquals(listOf("Pia B", "29", "Australia", "Non-binary"),
            listOf(user.name, user.profile.age, user.profile.country, user.profile.gender))
    }

    @Test
    fun theRoleLabelFollowsTheBackendsRoles() {
        val userId = Accounts.logIn("Quinn", "quinn@profile.test")
        // With the "subscriber" role the label reads Subscriber; with no roles it falls back to
        // Free. open() starts a new screen each time, so the roles are loaded again.
        Backends.ACCOUNTS.setRoles(userId, "subscriber")
        assertEquals("Subscriber", open().field(R.id.et_role).text.toString())
        Backends.ACCOUNTS.setRoles(userId)
        assertEquals("Free", open().field(R.id.et_role).text.toString())
    }

    @Test
    fun withoutALoginTheProfileSaysSo() {
        Host.start(Intent(app, ProfileActivity::class.java))
        assertEquals("User not logged in", ShadowToast.getTextOfLatestToast())
    }
}
