/*
 * Drives the login screen under Robolectric. Each test boots the stub host, starts LoginActivity
 * and fills its fields through the Screens helpers. It then reads the resulting alert, whether the
 * activity is finishing, and what was written to the shared preferences. Successful login and
 * sign-up are checked against the stored values, and sign-up also against a second login call
 * through ApiClient. Refused input must leave the preferences empty and the screen open.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.alertText
import com.example.android.uamp.activities.Screens.click
import com.example.android.uamp.activities.Screens.prefs
import com.example.android.uamp.activities.Screens.tapOk
import com.example.android.uamp.activities.Screens.type
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Host
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Set in start() before every test; because it is lateinit, reading it earlier throws.
     */
    private lateinit var login: Activity

    @Before
    fun start() {
        Host.boot()
        // Host.boot() runs first, ahead of the activity start, and each test gets its own
        // LoginActivity.
        login = Host.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
    }

    /**
     * Looks a preference up using the string resource's text as the key. It returns null when the
     * key is absent and the raw stored type otherwise, which is why the assertions compare against
     * true, a String or the user id.
     */
    private fun stored(key: Int) = login.prefs.all[login.getString(key)]

    private fun logIn(email: String, password: String) {
        login.type(R.id.et_email, email)
        login.type(R.id.et_password, password)
        // The answer to this click is not checked here; callers that expect a server reply wait on
        // Host.waitUntil afterwards.
        login.click(R.id.btn_login)
    }

    @Test
    fun logInStoresTheUserAndReturns() {
        val userId = Accounts.signUp("Lena", "lena@login.test")
        logIn("lena@login.test", "secret12")
        // Finishing is taken as the sign that login went through, so the stored values are read
        // only after it.
        Host.waitUntil { login.isFinishing }

        assertEquals(true, stored(R.string.isLogin))
        assertEquals(userId, stored(R.string.userId))
        assertTrue((stored(R.string.token) as String).isNotEmpty())
        assertEquals("lena@login.test", stored(R.string.email))
        assertEquals("secret12", stored(R.string.password))
        assertEquals("Lena", stored(R.string.username))
        // The role is stored as JSON array text, so the whole string is compared.
        assertEquals("[\"customer\"]", stored(R.string.user_role))
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordIsRefusedAndNothingIsStored() {
        Accounts.signUp("Max", "max@login.test")
        // The empty password is refused without waiting, so the alert is read at once. tapOk
        // dismisses it, so the next alertText() sees only the next alert.
        logIn("max@login.test", "")
        assertEquals("Alert: Please fill in every field.", alertText())
        tapOk()

        logIn("max@login.test", "wrong123")
        // The wrong password is awaited rather than read at once, because its alert does not
        // appear immediately.
        Host.waitUntil { alertText().isNotEmpty() }
        assertEquals("Alert: Wrong email or password", alertText())
        assertFalse(login.isFinishing)
        // Neither refusal may write any preference.
        assertTrue(login.prefs.all.isEmpty())
    }

    /**
     * The name is set through the TextInputLayout's edit text, while the other fields are reached
     * by their own ids. The email is fixed, so every call uses the same address, and the terms box
     * is ticked unless told otherwise.
     */
    private fun signUp(name: String, password: String, confirmation: String, terms: Boolean = true) {
        login.findViewById<TextInputLayout>(R.id.tl_username)!!.editText!!.setText(name)
        login.type(R.id.et_email, "nora@signup.test")
        login.type(R.id.et_password, password)
        login.type(R.id.et_confirm_password, confirmation)
        login.findViewById<CheckBox>(R.id.checkbox_terms)!!.isChecked = terms
        login.click(R.id.btn_register)
    }

    @Test
    fun signUpCreatesTheAccountAndLogsIn() {
        // The sign-up form is opened through btn_signup before its fields are filled.
        login.click(R.id.btn_signup)
        signUp("Nora", "secret12", "secret12")
        Host.waitUntil { alertText().isNotEmpty() }
        assertEquals("Welcome: Your account is ready.", alertText())
        tapOk()

        // The screen is checked as finishing only after the welcome alert is dismissed.
        assertTrue(login.isFinishing)
        assertEquals("Nora", stored(R.string.username))
        val body = JsonObject().apply {
            addProperty("username", "nora@signup.test")
            addProperty("password", "secret12")
        }
        // A direct API login with the typed email and password must return the user id the screen
        // stored, which ties the created account to those credentials.
        assertEquals(stored(R.string.userId), ApiClient.create_Instance().login(body).execute().body()!!.body!!.userId)
    }

    @Test
    fun signUpRefusesAnEmptyFieldAMismatchAndUnacceptedTerms() {
        login.click(R.id.btn_signup)
        // Three refusals run in order on one screen: a blank name, mismatched passwords, then
        // unticked terms. Each alert is read without waiting and dismissed before the next try;
        // afterwards the screen stays open and nothing is stored.
        signUp("", "secret12", "secret12")
        assertEquals("Alert: Please fill in every field.", alertText())
        tapOk()
        signUp("Olga", "secret12", "secret13")
        assertEquals("Alert: The passwords do not match.", alertText())
        tapOk()
        signUp("Olga", "secret12", "secret12", terms = false)
        assertEquals("Alert: Please accept the terms to create an account.", alertText())
        tapOk()
        assertFalse(login.isFinishing)
        assertTrue(login.prefs.all.isEmpty())
    }
}
