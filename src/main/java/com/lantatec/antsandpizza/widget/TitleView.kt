/*
 * Header bar inflated through a view binding. The constructor applies the TitleView attributes to
 * the title text, title image and close button visibility, then wires the close button to a
 * listener the host supplies later through setCloseListener. The click lambda reads closeListener
 * only when it fires, so the listener can be set or replaced at any time after construction.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.LayoutTitleViewBinding
import unnamed.ViewBindingDelegate2
import unnamed.clickWithTrigger

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val bindingDelegate = ViewBindingDelegate2(LayoutTitleViewBinding::class.java, LayoutInflater.from(getContext()))
    private val binding by bindingDelegate
    /**
     * The close button shows unless tv_showClose is false. A missing title yields empty text.
     */
    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
    private var closeListener: (() -> Unit)? = null


    init {

        // applyAttributes recycles the styled attributes, so it runs once and first.
        applyAttributes()
        bindCloseClick()
    }

    private fun bindCloseClick() {
        // Close clicks within 1000 ms of the last one are dropped; the listener set by the host runs.
        binding.mTitleClose
            .clickWithTrigger(1000L) { closeListener?.invoke() }
    }

    private fun applyAttributes() {
        binding.mTitleText.text = styledAttributes.getString(R.styleable.TitleView_tv_titleText)
        // Without tv_titleImage the image falls back to R.drawable.telecloparallel.
        binding.mTitleImage.setImageResource(styledAttributes.getResourceId(R.styleable.TitleView_tv_titleImage, R.drawable.telecloparallel))
        binding.mTitleClose.visibility = if(! styledAttributes.getBoolean(R.styleable.TitleView_tv_showClose, true))  View.GONE else View.VISIBLE
        styledAttributes.recycle()
    }

    fun setCloseListener(listener: () -> Unit) { closeListener = listener }
}
