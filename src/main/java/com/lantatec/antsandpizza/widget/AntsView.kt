/*
 * Overlays ant imagery. showAntsProp reveals one of three image views and setAntsType reveals one
 * of three Lottie views, each chosen by type 1, type 2 or anything else. Neither method hides a
 * view, so calls with different types leave the earlier views visible too.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantatec.antsandpizza.databinding.LayoutAntsViewBinding
import unnamed.ViewBindingDelegate2

class AntsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: LayoutAntsViewBinding by ViewBindingDelegate2(
        LayoutAntsViewBinding::class.java,
        LayoutInflater.from(context)
    )

    fun showAntsProp(type: Int) {
        when (type) {
            1 -> {
                binding.mAntsProp1Iv.visibility = View.VISIBLE
            }

            2 -> {
                binding.mAntsProp2Iv.visibility = View.VISIBLE
            }

            else -> {
                binding.mAntsFootIv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Types 1 and 2 pick a prop animation, and any other value, such as 0 or 3, falls through to
     * the default ant animation.
     */
    fun setAntsType(type: Int) {
        when (type) {
            1 -> {
                binding.mAntsProp1Lottie.visibility = View.VISIBLE
            }

            2 -> {
                binding.mAntsProp2Lottie.visibility = View.VISIBLE
            }

            else -> {
                binding.mAntsLottie.visibility = View.VISIBLE
            }
        }
        requestLayout()
    }
}
