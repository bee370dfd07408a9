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
     * TitleView attribute indices: 0 shows the close button (default true), 1 is the image
     * resource, and 2 is the title. A missing title yields empty text.
     */
    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
    private var closeListener: (() -> Unit)? = null


    init {

        applyAttributes()
        bindCloseClick()
    }

    private fun bindCloseClick() {
        // Close clicks within 1000 ms of the last one are dropped; the listener set by the host runs.
        binding.mTitleClose
            .clickWithTrigger(1000L) { closeListener?.invoke() }
    }

    private fun applyAttributes() {
        binding.mTitleText.text = styledAttributes.getString(2)
        binding.mTitleImage.setImageResource(styledAttributes.getResourceId(1, R.drawable.telecloparallel))
        binding.mTitleClose.visibility = if(! styledAttributes.getBoolean(0, true))  View.GONE else View.VISIBLE
        styledAttributes.recycle()
    }

    fun setCloseListener(listener: () -> Unit) { closeListener = listener }
}
