/*
 * Exposes animateFadeInOut from the given Animations as a plain View-to-AnimatorSet function.
 */
package com.example.android.uamp.fragments

import android.animation.AnimatorSet
import android.view.View
import com.example.android.uamp.utils.Animations

class FadeInOutStepEight(private val animations: Animations)
    : Function1<View, AnimatorSet> by animations::animateFadeInOut
