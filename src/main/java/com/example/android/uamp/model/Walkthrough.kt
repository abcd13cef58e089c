package com.example.android.uamp.model

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.android.uamp.R

/***
 * For simple Walkthroughs, this class takes an array of Steps and animates
 * items based on step number.
 */
class Walkthrough(private val activity: Context, private val mainTutorial: Boolean = true) {
    private var wizardStepText: TextView? = null
    private var skipButton: Button? = null
    private var finishButton: Button? = null
    private var steps: Array<Step> = emptyArray()
    private var listener: WalkthroughListener? = null

    /**
     * stepId is 1-based: step n is steps[n - 1]. Every assignment is saved to shared preferences,
     * under walkthrough_step too for the main screen's tutorial, and -1 marks a skipped or finished
     * walkthrough.
     */
    var stepId: Int = 0
        set(value) {
            field = value
            val editor = activity.getSharedPreferences(activity.getString(R.string.pref_name), Context.MODE_PRIVATE).edit()
            editor.putInt(activity.getString(R.string.settings_walkthrough_active_step),  this.stepId)
            if (mainTutorial) editor.putInt(activity.getString(R.string.walkthrough_step),  this.stepId)
            editor.commit()
            editor.apply()
        }

    /***
     * Draws a text view for writing instructions to the walkthrough (over some Widget in the app)
     */
    fun addInstructionsLabel(parent: View) {
        val viewGroup = LinearLayout(activity)

        this.wizardStepText = TextView(activity)
        this.wizardStepText!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        this.wizardStepText!!.setPadding(40, 200, 40, 0)
        this.wizardStepText!!.textSize = 25.0f
        this.wizardStepText!!.id = TUTORIAL_LABEL_ID
        this.wizardStepText!!.setTextColor(Color.WHITE)
        this.wizardStepText!!.gravity = Gravity.CENTER

        viewGroup.addView(this.wizardStepText)

        // get the main container
        val viewList = parent.findViewById<LinearLayout>(R.id.layout_album)

        viewList.addView(viewGroup)
    }

    /**
     * The button is placed in relative_main, and that parent later hosts the finish button.
     */
    fun addSkipButton(parent: View) {
        this.skipButton = Button(activity)
        this.skipButton!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        this.skipButton!!.textSize = 20.0f
        this.skipButton!!.id = TUTORIAL_LABEL_ID
        this.skipButton!!.gravity = Gravity.CENTER

        this.skipButton!!.text = "Skip Tutorial"

        val currentLayout = parent.findViewById<RelativeLayout>(R.id.relative_main)

        currentLayout.addView(this.skipButton)
        this.skipButton!!.setOnClickListener {
            this.skip()
        }
    }

    private fun hideSkipButton() {
        this.skipButton!!.visibility = View.GONE
    }

    private fun addFinishButton(parent: View) {
        this.hideSkipButton()

        this.finishButton = Button(activity)
        this.finishButton!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        this.finishButton!!.textSize = 20.0f
        this.finishButton!!.id = TUTORIAL_LABEL_ID
        this.finishButton!!.gravity = Gravity.CENTER

        this.finishButton!!.text = "FINISH"

        val currentLayout = parent.findViewById<RelativeLayout>(R.id.relative_main)

        currentLayout.addView(this.finishButton)
        this.finishButton!!.setOnClickListener {
            // finish() tells the listener.
            this.finish()
        }
    }

    fun addSteps(steps: Array<Step>) {
        this.steps = steps
    }


    fun setStepText() {
        // Requires stepId between 1 and steps.size, otherwise the index throws.
        val step = this.steps[this.stepId - 1]
        this.wizardStepText!!.text = step.text
    }

    fun goToStep(stepId: Int) {
        this.stepId = stepId

        // Clear steps that were animated so we dont animate
        // them forever and we dont have to worry about them hanging around
        if (this.stepId >= 2) {
            this.steps[this.stepId - 2].clearAndHideAnimation()
        }

        val step = this.steps[this.stepId - 1]

        // The label exists only after addInstructionsLabel; without it the step still animates.
        if (this.wizardStepText != null) {
            this.setStepText()
        }

        step.animate()

        // From the last step on, replace the skip button with a "finish" button
        if (this.stepId >= this.steps.count()) {
            if (this.skipButton != null) {
                // Without a skip button the last step gets no finish button.
                this.addFinishButton(this.skipButton!!.parent as View)
            }
        }
    }

    fun hideWalkthrough() {
        this.skipButton?.visibility = View.GONE
        this.finishButton?.visibility = View.GONE
        this.wizardStepText?.visibility = View.GONE
    }

    fun skip() {
        // A stepId below 1 means no step is active, so there is nothing to clear.
        if (this.stepId >= 1) {
            val step = this.steps[this.stepId - 1]
            step.clearAndHideAnimation()
        }
        this.hideWalkthrough()
        // The listener must be set before skip or finish is called, otherwise this throws.
        this.listener!!.onSkipped()
        // The reset comes after the listener call, so the listener still sees the active step.
        this.stepId = -1
    }

    fun finish() {
        if (this.stepId >= 1) {
            val step = this.steps[this.stepId - 1]
            step.clearAndHideAnimation()
        }
        this.hideWalkthrough()
        this.listener!!.onFinished()
        this.stepId = -1
    }


    fun setWalkthroughListener(listener: WalkthroughListener?) {
        this.listener = listener
    }

    interface WalkthroughListener {
        fun onFinished()
        fun onSkipped()
    }

}

private const val TUTORIAL_LABEL_ID = 471928738
