/*
 * A header bar whose close, setting and record buttons and background are shown or hidden by
 * HeadView styleable attributes. Its title and subtitle come from HeadTextProvider. init applies
 * visibility, recycles the attributes, then binds the click listeners. Each listener class
 * receives this view, and the companion exposes the private callbacks for a given view, so
 * callbacks set after construction are still seen. updateTexts animates only the texts that
 * changed, while refreshTexts sets both directly.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.LayoutHeadBinding
import unnamed.AnimationHelper
import unnamed.HeadCloseListener
import unnamed.HeadRecordListener
import unnamed.HeadSettingListener
import unnamed.HeadTextProvider
import unnamed.ValueSupplier
import unnamed.ViewBindingDelegate2
import unnamed.animateTextChange

class HeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: LayoutHeadBinding by ViewBindingDelegate2(
        LayoutHeadBinding::class.java,
        LayoutInflater.from(context)
    )

    /**
     * Read only by applyVisibility, because init recycles it right after that call and it must not
     * be read again.
     */
    private val attrs = context.obtainStyledAttributes(attrs, R.styleable.HeadView)
    private var headCloseListener: ValueSupplier? = null

    fun refreshTexts() {
        binding.headSubtitle.text = HeadTextProvider.getSubtitle()
        binding.headTitle.text = HeadTextProvider.getTitle()
    }

    private fun bindClickListeners() {
        binding.mHeadClose.setOnClickListener(HeadCloseListener(binding.mHeadClose, this))
        binding.mSetting.setOnClickListener(HeadSettingListener(binding.mSetting, this))
        binding.mRecord.setOnClickListener(
            HeadRecordListener(
                binding.mRecord,
                1000,
                this
            )
        )
    }

    private var settingListener: ValueSupplier? = null
    private fun applyVisibility() {
        // Close and record default to hidden, and setting and background default to shown, when
        // the attribute is absent.
        binding.mHeadClose.visibility =
            if (attrs.getBoolean(R.styleable.HeadView_showClose, false)) View.VISIBLE else View.GONE

        binding.mRecord.visibility =
            if (attrs.getBoolean(R.styleable.HeadView_showRecord, false)) View.VISIBLE else View.GONE

        binding.mSetting.visibility =
            if (attrs.getBoolean(R.styleable.HeadView_showSetting, true)) View.VISIBLE else View.GONE

        binding.mHeadBg.visibility =
            if (attrs.getBoolean(R.styleable.HeadView_showBg, true)) View.VISIBLE else View.GONE
    }

    fun setSettingListener(listener: ValueSupplier) {
        this.settingListener = listener
    }

    fun animateTitle() {
        binding.headTitle.startAnimation(AnimationHelper.createTextAnimation(context))
    }

    fun animateSubtitle() {
        binding.headSubtitle.startAnimation(AnimationHelper.createTextAnimation(context))
    }

    fun updateTexts() {
        val oldSubtitle = binding.headSubtitle.text.toString()
        val newSubtitle = HeadTextProvider.getSubtitle()
        // Equal strings skip the animation, so calling updateTexts repeatedly with unchanged
        // provider text does nothing.
        if (oldSubtitle != newSubtitle) binding.headSubtitle.animateTextChange(
            newSubtitle,
            oldSubtitle
        )
        val oldTitle = binding.headTitle.text.toString()
        val newTitle = HeadTextProvider.getTitle()
        if (oldTitle != newTitle) binding.headTitle.animateTextChange(newTitle, oldTitle)
    }

    fun setHeadCloseListener(listener: ValueSupplier) {
        this.headCloseListener = listener
    }

    private var recordListener: ValueSupplier? = null
    fun setRecordListener(listener: ValueSupplier) {
        this.recordListener = listener
    }

    /**
     * Runs after the property initializers above, so attrs is already obtained. It must apply
     * visibility before recycling, and it binds listeners last.
     */
    init {
        applyVisibility()
        this.attrs.recycle()
        bindClickListeners()
    }

    // Accessors used by the click listener classes.
    companion object {
        @JvmStatic
        fun getHeadCloseListener(view: HeadView) = view.headCloseListener

        @JvmStatic
        fun getSettingListener(view: HeadView) = view.settingListener

        @JvmStatic
        fun getRecordListener(view: HeadView) = view.recordListener
    }
}
