/*
 * Hides the Lottie view it was built with by setting it to GONE whenever the animation it listens
 * to ends or is cancelled, so the finished effect takes up no space.
 */
package com.lantatec.antsandpizza.ui.game.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class HideOnAnimationEndListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
        super.onAnimationCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        super.onAnimationEnd(animation)
    }
}
