/*
 * Tests the feedback screen opened from the main screen's like and dislike images. The screen has
 * three panels: like opens layout_2, dislike opens layout_3, and layout_1 is reached from them.
 * Each submission is checked through the body the backend appended to Backends.ACCOUNTS.feedback.
 * launch must run before play, feedback or prefs, because all of them use the main field it sets.
 * After a logged-in user's first submission an opt-in question follows, and the tests cover
 * answering it, a token that fails, and a refused submission.
 */
package com.example.android.uamp.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Feedback on the playing song, from the main screen's like and dislike images. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /**
     * Set by launch; every helper that reads the main screen needs launch to have run first.
     */
    private lateinit var main: Activity

    @Before
    fun boot() {
        Host.boot()
    }

    private fun launch() {
        main = Host.launch()
        Host.buttons(main)
    }

    /** Plays Neon Rock (the third preset). */
    private fun play() {
        // Position 2 is Neon Rock, which is why later assertions expect station code neon and its
        // artist, song and genre.
        Host.tap(main.findViewById(R.id.rcv_stationButtons)!!, 2)
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == "Pause" }
    }

    /** Taps the main screen's like or dislike image; returns the feedback screen once it shows a panel. */
    private fun feedback(image: Int): Activity {
        main.tap(image)
        val screen = Host.startNext(main)
        // Polls until the progress view is gone, so the panels are read only after that point.
        Host.waitUntil { screen.findViewById<View>(R.id.progress)!!.visibility == View.GONE }
        return screen
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Returns the panels that are visible, so a test can assert that exactly one shows.
     */
    private fun Activity.panels() = listOf(R.id.layout_1, R.id.layout_2, R.id.layout_3)
        .filter { findViewById<View>(it)!!.visibility == View.VISIBLE }

    /** Submits with the button; returns the body the backend stored. */
    private fun Activity.submit(button: Int): JsonObject {
        // The size before the tap is the index of the body this submission adds. The method
        // returns that body, not any stored earlier.
        val count = Backends.ACCOUNTS.feedback.size
        tap(button)
        Host.waitUntil { Backends.ACCOUNTS.feedback.size > count }
        return Backends.ACCOUNTS.feedback[count]
    }

    /**
     * as? gives null when there is no latest dialog or it is not an AlertDialog, so callers can
     * poll on it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Plays, likes and submits; returns the feedback screen and the opt-in question that follows. */
    private fun likeUntilTheOptIn(): Pair<Activity, AlertDialog> {
        launch()
        play()
        val screen = feedback(R.id.img_like)
        screen.submit(R.id.tv_submit)
        // Waits for the question that follows the submission and returns it along with the screen.
        Host.waitUntil { dialog()?.isShowing == true }
        return screen to dialog()!!
    }

    private val prefs get() = main.getSharedPreferences(main.getString(R.string.pref_name), Context.MODE_PRIVATE)

    @Test
    fun likeSendsTheLikePanelsSwitchesAndComment() {
        launch()
        main.tap(R.id.img_like)
        // With no station playing, the like image toasts and starts nothing.
        assertEquals("Start listening to a station to give feedback.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        play()
        val screen = feedback(R.id.img_like)
        assertEquals(listOf(R.id.layout_2), screen.panels())
        screen.tap(R.id.img_switchAll2)
        screen.tap(R.id.img_switch1)
        // After switchAll2 and then switch1, the details sent have artist and genre on and song
        // off, and switch1 shows the off drawable.
        assertEquals(R.drawable.off_switch, shadowOf(screen.findViewById<ImageView>(R.id.img_switch1)!!.drawable).createdFromResId)
        screen.findViewById<EditText>(R.id.et_comment)!!.setText("Great riff")
        val sent = screen.submit(R.id.tv_submit)

        assertEquals("like", sent["intent"].asString)
        assertEquals("neon", sent["station_code"].asString)
        // No one is logged in, so the user id is sent as 0 and no email or name is checked.
        assertEquals(0, sent["user_id"].asInt)
        assertEquals(JsonParser.parseString("""{"artist":true,"song":false,"genre":true,"comments":"Great riff"}"""), sent["details"])
        // The metadata matches the playing song on Neon Rock, including the trailing space in the
        // artist.
        assertEquals(JsonParser.parseString("""{"artist":"The Vandals Club ","song":"Glass Engine","genre":"Rock"}"""), sent["metadata"])
        Host.waitUntil { screen.isFinishing }
        assertEquals(main.getString(R.string.msg_sent_feedback), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dislikeSendsTheDislikePanelsSwitchesAndCommentWithTheUser() {
        val userId = Accounts.logIn("Dana", "dana.feedback@example.com")
        launch()
        play()
        val screen = feedback(R.id.img_dislike)
        assertEquals(listOf(R.id.layout_3), screen.panels())
        // Only switch2_3 is tapped in the dislike panel, and the details come out with artist on
        // and song and genre off.
        screen.tap(R.id.img_switch2_3)
        screen.findViewById<EditText>(R.id.et_comment_3)!!.setText("Too loud")
        val sent = screen.submit(R.id.tv_submit_3)

        assertEquals("dislike", sent["intent"].asString)
        assertEquals("neon", sent["station_code"].asString)
        assertEquals(userId, sent["user_id"].asInt)
        assertEquals("dana.feedback@example.com", sent["user_email"].asString)
        assertEquals("Dana", sent["username"].asString)
        assertEquals(JsonParser.parseString("""{"artist":true,"song":false,"genre":false,"comments":"Too loud"}"""), sent["details"])
    }

    @Test
    fun aUsersFirstFeedbackAsksForTheOptInOnce() {
        val userId = Accounts.logIn("Omar", "omar.feedback@example.com")
        val question = likeUntilTheOptIn().second
        assertEquals(main.getString(R.string.label_notification), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Answering yes sets feedbackOptIn on the profile and stores false under
        // show_opt_in_dialog.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val token = prefs.getString(main.getString(R.string.token), null)!!
        Host.waitUntil { ApiClient.create_InstanceAuth(token).getUser(userId).execute().body()!!.body!!.feedbackOptIn }
        assertFalse(prefs.getBoolean(main.getString(R.string.show_opt_in_dialog), true))

        val again = feedback(R.id.img_like)
        again.submit(R.id.tv_submit)
        Host.waitUntil { again.isFinishing }
        // A second feedback by the same user closes without a new dialog: the latest dialog is
        // still the first question.
        assertSame(question, dialog())
    }

    @Test
    fun aFailedOptInUpdateIsToastedAfterTheScreenCloses() {
        Accounts.logIn("Lena", "lena.feedback@example.com")
        val (screen, question) = likeUntilTheOptIn()
        // The token is replaced before answering no, so the profile update is sent with a token
        // that fails.
        prefs.edit().putString(main.getString(R.string.token), "expired").commit()
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Polls until either the invalid-token toast or some other dialog shows. The assertions
        // then require that the screen closed and the question is still the latest dialog.
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid token" || dialog() !== question }
        assertTrue(screen.isFinishing)
        assertSame(question, dialog())
    }

    @Test
    fun aFailedUserFetchStillShowsThePanel() {
        Accounts.logIn("Ivo", "ivo.feedback@example.com")
        launch()
        play()
        // The token is broken before the screen opens, so its user fetch fails with a toast. The
        // like panel still shows and cancel stays enabled.
        prefs.edit().putString(main.getString(R.string.token), "expired").commit()
        val screen = feedback(R.id.img_like)

        assertEquals("Error: Invalid token", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(R.id.layout_2), screen.panels())
        assertTrue(screen.findViewById<View>(R.id.tv_cancel2)!!.isEnabled)
    }

    @Test
    fun moreBackAndCancelMoveBetweenThePanels() {
        launch()
        play()
        val screen = feedback(R.id.img_like)
        // Count taken before moving between panels, to show that cancel sends nothing.
        val count = Backends.ACCOUNTS.feedback.size

        // Each pair is a tap and the only panel that must show after it, checked in order. This
        // covers the moves between all three panels in both directions.
        for ((tap, shown) in listOf(
            R.id.img_dislike2 to R.id.layout_3, R.id.img_back_3 to R.id.layout_1, R.id.tv_more to R.id.layout_2,
            R.id.img_back to R.id.layout_1, R.id.img_dislike to R.id.layout_3, R.id.img_like_3 to R.id.layout_2
        )) {
            screen.tap(tap)
            assertEquals(listOf(shown), screen.panels())
        }
        screen.tap(R.id.tv_cancel2)
        assertTrue(screen.isFinishing)
        assertEquals(count, Backends.ACCOUNTS.feedback.size)
    }

    @Test
    fun aRefusedFeedbackShowsTheBackendsError() {
        launch()
        // A user id the backend does not know.
        prefs.edit().putInt(main.getString(R.string.userId), 424242).commit()
        play()
        val screen = feedback(R.id.img_like)
        screen.tap(R.id.tv_submit)

        Host.waitUntil { dialog()?.isShowing == true }
        // The dialog shows the backend's raw JSON error. The screen stays open with the progress
        // view hidden, and submit and cancel are enabled again.
        assertEquals("""{"error":"User not found"}""", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(screen.isFinishing)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress)!!.visibility)
        assertTrue(screen.findViewById<View>(R.id.tv_submit)!!.isEnabled && screen.findViewById<View>(R.id.tv_cancel2)!!.isEnabled)
    }
}
