/*
 * Walks the forgotten-password flow across three screens: the login screen requests a reset,
 * ValidateCodeActivity checks the code, and the reset screen sets a new password. Each screen
 * receives the email or code through intent extras. Alerts are read with Screens.alertText and
 * dismissed with tapOk. The real code is taken from the stub accounts backend, and direct login
 * calls through ApiClient show when the old password stops working. A second test covers resending
 * a code and the thirty-second lock on the resend button, driven by advancing the main looper's
 * clock.
 */
package com.example.android.uamp.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.activities.Screens.alertText
import com.example.android.uamp.activities.Screens.click
import com.example.android.uamp.activities.Screens.tapOk
import com.example.android.uamp.activities.Screens.type
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Forgot password: the code sent from the login screen, checked, and a new password set. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * The test application, used to build intents that start the screens directly.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.boot()
    }

    /**
     * Asks the API directly whether the pair logs in, so the result does not depend on any screen.
     */
    private fun logsIn(email: String, password: String): Boolean {
        val body = JsonObject().apply {
            addProperty("username", email)
            addProperty("password", password)
        }
        return ApiClient.create_Instance().login(body).execute().isSuccessful
    }

    /** Types the text and taps the screen's button; returns the alert that answers. */
    private fun submit(screen: android.app.Activity, vararg fields: Pair<Int, String>): String {
        // Fields are filled in the given order before the tap; with no pairs, the button is tapped
        // on whatever the fields already hold.
        fields.forEach { (id, text) -> screen.type(id, text) }
        screen.click(R.id.btn_update)
        Host.waitUntil { alertText().isNotEmpty() }
        // The alert is dismissed before returning, so the next submit waits for a fresh alert
        // instead of reading this one again.
        return alertText().also { tapOk() }
    }

    @Test
    fun theEmailedCodeLetsTheUserSetANewPassword() {
        Accounts.signUp("Rita", "rita@reset.test", "oldpass12")
        // Built through a controller rather than Host.start, so the same activity can be handed
        // the return intent at the end.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.click(R.id.btn_forget)
        login.type(R.id.et_email, "rita@reset.test")
        login.click(R.id.btn_reset)
        // Waits until the login screen has started its next activity, which is the validate screen
        // launched on the next line.
        Host.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val validate = Host.startNext(login)
        assertEquals("rita@reset.test", validate.intent.getStringExtra("email"))

        // An empty code and a made-up one are both refused; only the code the backend stored for
        // this email passes.
        assertEquals("Required: Please provide the code in the email sent to your inbox", submit(validate))
        assertEquals("Alert: The code is not valid", submit(validate, R.id.et_code to "12345"))
        val code = Backends.ACCOUNTS.resetCode("rita@reset.test")
        assertEquals("Forgot Password: The code is right. Choose a new password.", submit(validate, R.id.et_code to code))
        val reset = Host.startNext(validate)
        // The reset screen receives the checked code as an extra.
        assertEquals(code, reset.intent.getStringExtra("code"))

        val field = R.id.et_reset_password
        val confirmation = R.id.et_reset_password_validation
        // Password rules are checked in this order: at least 8 characters, then at least one
        // letter and one digit, then equality with the confirmation. For example, "short1" has 6
        // characters and "abcdefgh" has no digit.
        assertEquals("Alert: The password needs at least 8 characters.",
            submit(reset, field to "short1", confirmation to "short1"))
        assertEquals("Alert: The password needs at least one letter and one digit.",
            submit(reset, field to "abcdefgh", confirmation to "abcdefgh"))
        assertEquals("Alert: The password and confirmation fields must be equal",
            submit(reset, field to "newpass12", confirmation to "newpass13"))
        // After three refused attempts, the old password still logs in.
        assertTrue(logsIn("rita@reset.test", "oldpass12"))

        assertEquals("Success: Your password was changed. Log in with the new password.",
            submit(reset, field to "newpass12", confirmation to "newpass12"))
        val back = shadowOf(reset).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, back.component!!.className)
        // The way back to login carries FLAG_ACTIVITY_CLEAR_TOP, so the screens above the login
        // are cleared.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // Once the change succeeds, the old password no longer logs in.
        assertFalse(logsIn("rita@reset.test", "oldpass12"))

        // The login screen, brought back, shows its login form: the new password logs in.
        controller.newIntent(back)
        assertEquals(View.GONE, login.findViewById<View>(R.id.btn_reset)!!.visibility)
        login.type(R.id.et_password, "newpass12")
        login.click(R.id.btn_login)
        // The login screen finishing confirms the new password was accepted.
        Host.waitUntil { login.isFinishing }
    }

    @Test
    fun resendCodeSendsANewCodeAndWaitsThirtySeconds() {
        Accounts.signUp("Sam", "sam@reset.test")
        // A first code is requested through the API, so there is one to compare against after the
        // resend.
        ApiClient.create_Instance().forgetPassword("sam@reset.test").execute()
        val first = Backends.ACCOUNTS.resetCode("sam@reset.test")
        // Started directly with the email extra that the login screen would pass.
        val validate = Host.start(Intent(app, ValidateCodeActivity::class.java).putExtra("email", "sam@reset.test"))
        val resend = validate.findViewById<Button>(R.id.btn_resend_code)!!

        resend.performClick()
        Host.waitUntil { alertText().isNotEmpty() }
        assertEquals("Forgot Password: A new code was sent to your email.", alertText())
        // The resend must replace the stored code rather than send the same one again.
        assertNotEquals(first, Backends.ACCOUNTS.resetCode("sam@reset.test"))
        assertFalse(resend.isEnabled)
        // Any value from 20 to 29 is accepted, since the countdown may already have moved between
        // the click and this check.
        assertTrue(resend.text.matches(Regex("Resend code in 2\\d seconds")))

        // Advancing the main looper's clock by thirty seconds runs the pending countdown;
        // afterwards the button is enabled and its label restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(resend.isEnabled)
        assertEquals("Resend code", resend.text.toString())
    }
}
