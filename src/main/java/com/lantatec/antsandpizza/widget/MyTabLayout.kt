/*
 * Shows three checkable tabs, each paired with a checkable image, plus two indicator views whose
 * visibility can be switched. setCheckBtn marks one tab and its image checked and reports the
 * chosen number to a single optional callback set through setClickListener. Each tab's click
 * listener is built from that tab and this layout.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantatec.antsandpizza.databinding.LayoutTabBinding
import unnamed.TabClickListener
import unnamed.TabThreeClickListener
import unnamed.TabTwoClickListener
import unnamed.ViewBindingDelegate2

class MyTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate2(LayoutTabBinding::class.java, LayoutInflater.from(getContext()))

    /**
     * Single callback, replaced by each setClickListener call; while it is null, selections report
     * to nothing.
     */
    private var clickListener: ((Int) -> Unit)? = null

    init {
        // Runs while clickListener is still null, so the initial selection of tab 1 reaches no
        // callback.
        setCheckBtn(1)
        initClickListeners()
    }

    fun initClickListeners() {
        binding.run {

            tab1.setOnClickListener(TabClickListener(tab1, this@MyTabLayout))

            tab2.setOnClickListener(TabTwoClickListener(tab2, this@MyTabLayout))

            tab3.setOnClickListener(TabThreeClickListener(tab3, this@MyTabLayout))
        }
    }

    /**
     * Writes only when the state differs, and hiding uses GONE; an INVISIBLE indicator already
     * counts as hidden, so passing false leaves it INVISIBLE.
     */
    fun setFirstIndicatorVisible(visible:Boolean){
        binding.run {
            if(visible != (firstIndicator.visibility == View.VISIBLE)){
                firstIndicator.visibility = if(visible) View.VISIBLE else View.GONE
            }
        }
    }

    fun setSecondIndicatorVisible(visible: Boolean){
        binding.run {
            if(visible != (secondIndicator.visibility == View.VISIBLE)){
                secondIndicator.visibility = if(visible) View.VISIBLE else View.GONE
            }
        }
    }

    fun setCheckBtn(type: Int) {
        // The callback fires before the check states change and on every call, even when that tab
        // is already selected or the number is outside 1 to 3, where no check state changes; e.g.
        // setCheckBtn(2) reports 2, then checks tab2 and tab2Image and unchecks the rest.
        clickListener?.invoke(type)
        binding.apply {
            when(type){
                1 -> {
                    tab1.isChecked = true
                    tab2.isChecked = false
                    tab3.isChecked = false

                    tab1Image.isChecked = true
                    tab2Image.isChecked = false
                    tab3Image.isChecked = false
                }

                2 -> {
                    tab1.isChecked = false
                    tab2.isChecked = true
                    tab3.isChecked = false

                    tab1Image.isChecked = false
                    tab2Image.isChecked = true
                    tab3Image.isChecked = false
                }

                3 -> {
                    tab1.isChecked = false
                    tab2.isChecked = false
                    tab3.isChecked = true

                    tab1Image.isChecked = false
                    tab2Image.isChecked = false
                    tab3Image.isChecked = true
                }
            }
        }
    }

    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }
}
