/*
 * Step holds a set of views and a function that builds an AnimatorSet for each view. animate shows
 * each view and starts its set, restarting the set each time it ends. clearAndHideAnimation hides
 * the views and ends those sets, so it must follow animate to halt the loops.
 */
package com.example.android.uamp.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

class Step(val id: Int, val text: String, val order: Int,
           val elements: Array<View?>?,
           val animatorSet: ((view: View?) -> AnimatorSet?)?) {
    /**
     * Collects every set started by animate so clearAndHideAnimation can end them.
     */
    private val animations =  mutableListOf<AnimatorSet>()

    /**
     * Null views, a null builder or a null set are skipped, leaving those views' visibility
     * unchanged.
     */
    fun animate() {
        if (elements != null) {
            for (view in elements) {
                view?.let {
                    animatorSet?.let { getAnimatorSet ->
                        getAnimatorSet(view)?.let { set ->
                            animations.add(set)
                            set.start()
                            view.visibility = View.VISIBLE
                            set.addListener(object: AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // Restarting on end makes the set loop until its listeners are
                                    // removed.
                                    set.start()
                                }
                            })
                        }
                    }

                }
            }
        }
    }

    fun clearAndHideAnimation() {
        if (elements != null) {
            for (view in elements) {
                view?.let {
                    view.visibility = View.GONE
                }
            }
        }
        // Dropping each set's listeners before ending it stops the looping begun in animate.
        for (set in animations) {
            set.removeAllListeners()
            set.end()
        }
    }
}
