package com.example.android.uamp.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The tutorial's highlight animations. Each set runs once; a Step restarts it to loop.
 */
class Animations {

    /** Grows the view a little and back. */
    fun pulse(view: View?): AnimatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
        )
        duration = 1000
    }

    /** Fades the view out a little and back in. */
    fun animateFadeInOut(view: View?): AnimatorSet = AnimatorSet().apply {
        play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f))
        duration = 1200
    }

    /** Moves the view to either side and back. */
    fun animateMoveSides(view: View?): AnimatorSet = AnimatorSet().apply {
        play(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 30f, -30f, 0f))
        duration = 1200
    }
}
