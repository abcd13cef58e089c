/*
 * MainActivity is driven through its walkthrough by writing the step to the app's preferences
 * before each launch, then checking both the stored step and which highlight view is visible.
 * start builds a fresh activity through a Robolectric controller, so each test chooses where the
 * tutorial begins, and assertStep reads the step back from the preferences the app writes. Frames
 * are paused in @Before and the looping animator handler is cleared in @After, so one test's
 * highlight does not run into the next. The last test puts a Walkthrough on a bare layout to count
 * finish callbacks without an activity.
 */
package com.example.android.uamp.fragments

import android.animation.AnimationHandler
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.MainActivity
import com.example.android.uamp.R
import com.example.android.uamp.model.Step
import com.example.android.uamp.model.Walkthrough
import com.example.android.uamp.stubs.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The main screen's tutorial, and Settings' own, for a user who has neither finished nor skipped it. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's own preference file, which holds the walkthrough step and its flags.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
    /**
     * A controller rather than the activity, so the settings test can pause, stop, restart and
     * resume the same main screen.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private val main get() = screen.get()
    private lateinit var buttons: RecyclerView

    @Before
    fun boot() {
        Host.boot()
        // A step's highlight restarts as it ends; frames then run only as the clock moves on.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopHighlights() {
        // The first fragment, which the stations' one replaces, leaves its step's highlight looping;
        // Robolectric would carry it on into the next test.
        AnimationHandler.sAnimatorHandler.remove()
    }

    private fun start(step: Int) {
        // commit writes synchronously, so the activity built next already reads this step.
        prefs.edit().putInt(app.getString(R.string.walkthrough_step), step).commit()
        screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        buttons = Host.buttons(main)
    }

    private fun assertStep(step: Int, highlight: Int?) {
        // A missing step reads as 0, which matches no expected step.
        assertEquals(step, prefs.getInt(app.getString(R.string.walkthrough_step), 0))
        // A null highlight skips the visibility check, for steps that show none.
        highlight?.let { assertEquals(View.VISIBLE, main.findViewById<View>(it)!!.visibility) }
    }

    private fun playPause(label: String) {
        main.findViewById<View>(R.id.layout_play_pause)!!.performClick()
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == label }
    }

    /**
     * Tutorial buttons sit straight on relative_main; last picks the latest added one with that
     * text, in case an earlier one is still there.
     */
    private fun button(text: String) = main.findViewById<ViewGroup>(R.id.relative_main)!!.let { parent ->
        (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<Button>().last { it.text == text }
    }

    @Test
    fun aPresetTapPlayPauseAndASwipeAdvanceTheStepsAndSkipEndsThem() {
        start(1)
        assertStep(1, R.id.rcv_stationButtons_container)
        assertEquals(View.GONE, main.findViewById<View>(R.id.img_album)!!.visibility)

        // A preset tap starts playing and moves to step 2; pause then moves to 3, play again to 4,
        // and a swipe to 5.
        Host.tap(buttons, 0)
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == "Pause" }
        assertStep(2, R.id.layout_play_pause_container)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rcv_stationButtons_container)!!.visibility)
        playPause("Play")
        assertStep(3, R.id.layout_play_pause_container)
        playPause("Pause")
        assertStep(4, R.id.intro_step_4_animation)
        // Scrolling by the list's full width acts as the user's swipe.
        buttons.scrollBy(buttons.width, 0)
        assertStep(5, R.id.intro_step_5_animation)

        button("Skip Tutorial").performClick()

        // Each read defaults to the opposite of the expected value, so a key left unwritten fails
        // the check.
        assertTrue(prefs.getBoolean(app.getString(R.string.walkthrough_skipped), false))
        assertFalse(prefs.getBoolean(app.getString(R.string.walkthrough_started), true))
        assertEquals(View.GONE, main.findViewById<View>(R.id.intro_step_5_animation)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.img_album)!!.visibility)
    }

    @Test
    fun settingsShowsItsTutorialAtTheLastStepsAndTheMainOneThenFinishes() {
        start(8)
        // Step 8 highlights the settings row; tapping that row moves to step 9.
        assertStep(8, R.id.intro_step_nine_animation)

        main.findViewById<View>(R.id.layout_setting)!!.performClick()
        // The last step shows no highlight, but the finish button.
        assertStep(9, null)
        assertEquals(View.VISIBLE, button("FINISH").visibility)
        // The main screen is paused and stopped by hand, as when settings covers it, before
        // settings comes up.
        screen.pause().stop()
        val settings = Host.startNext(main)
        // Settings' tutorial fades its login row in and out.
        val login = settings.findViewById<View>(R.id.layout_login_container)!!
        // The wait ends once the fade has brought the login row's alpha below 0.9.
        Host.waitUntil { login.alpha < 0.9f }
        settings.onBackPressed()
        // Leaving settings with back marks its own tutorial finished.
        assertTrue(prefs.getBoolean(app.getString(R.string.settings_walkthrough_finished), false))

        // Back on the main screen the tutorial goes on at its last step, and a new main screen too.
        screen.restart().resume()
        assertStep(9, null)
        // The new activity is dropped after setup; button() still reads main, the restarted
        // screen, so FINISH is tapped there.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        button("FINISH").performClick()

        // Finishing sets walkthrough_finished and clears walkthrough_started, each read with the
        // opposite default.
        assertTrue(prefs.getBoolean(app.getString(R.string.walkthrough_finished), false))
        assertFalse(prefs.getBoolean(app.getString(R.string.walkthrough_started), true))
    }

    @Test
    fun theFinishButtonTellsTheListenerOnce() {
        // A bare RelativeLayout with the main screen's id receives the walkthrough's buttons.
        val screen = RelativeLayout(app).apply { id = R.id.relative_main }
        val walkthrough = Walkthrough(app, false)
        var finished = 0
        walkthrough.setWalkthroughListener(object : Walkthrough.WalkthroughListener {
            override fun onFinished() { finished++ }
            override fun onSkipped() {}
        })
        // With one step, going to it reaches the last step, which shows FINISH.
        walkthrough.addSteps(arrayOf(Step(1, "The only step", 1, null, null)))
        walkthrough.addSkipButton(screen)
        walkthrough.goToStep(1)

        (0 until screen.childCount).map { screen.getChildAt(it) }.filterIsInstance<Button>().last { it.text == "FINISH" }.performClick()
        // One click gives exactly one onFinished.
        assertEquals(1, finished)
    }
}
