/*
 * Shows a full-screen, non-cancelable message dialog whose text and closing action depend on a
 * hint type that create stores in its arguments. initViews picks the string for type 1230, 1231 or
 * 1232 and wires the confirm button. Confirming calls dismiss, which runs the one listener mapped
 * to that type before closing. Callers set the listeners through the setters after create.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.DialogHintBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.ViewBindingDelegate
import unnamed.clickWithTrigger
import unnamed.hasTaskBar
import unnamed.screenHeight
import unnamed.taskBarHeight

class HintDialog : BaseDialogFragment() {
    private var primaryListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var neutralListener: (() -> Unit)? = null
    /**
     * Read once from the arguments. It is null when no arguments were set, and any value other
     * than the three handled types keeps the layout's default text and calls no listener.
     */
    private val hintType by lazy {
        arguments?.getInt("HINT_TYPE")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        isCancelable = false
        when (hintType) {
            1230 -> {
                binding.mContentTv.text = requireContext().getString(R.string.hint_quit_game)
            }

            1231 -> {
                binding.mContentTv.text = requireContext().getString(R.string.please_wait)
            }

            1232 -> {
                binding.mContentTv.text = requireContext().getString(R.string.do_not_buy_same_res)
            }
        }
        bindClickListener()
    }

    private fun bindClickListener() {
        val confirmButton = binding.mConfirmBtn
        // Confirm is the only wired button, so every close made by the user goes through dismiss.
        confirmButton.clickWithTrigger(1000L) { dismiss() }
    }

    override fun dismiss() {
        // Each type fires only its own listener: 1230 the cancel listener, 1231 the primary one,
        // and 1232 the neutral one. A listener set for a different type is never called.
        when (hintType) {
            1230 -> {
                cancelListener?.invoke()
            }

            1231 -> {
                primaryListener?.invoke()
            }

            1232 -> {
                neutralListener?.invoke()
            }
        }
        super.dismiss()
    }

    override fun initWindow() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Uses the same sizing as AcquireBoxDialog: the screen height plus the task bar when one
        // exists, or MATCH_PARENT if the sum is 0.
        val height = if (requireContext().hasTaskBar()) {
            requireContext().screenHeight() + requireContext().taskBarHeight()
        } else {
            requireContext().screenHeight()
        }
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height
        )

        val attributes = window?.attributes
        attributes?.dimAmount = 0.9f
        window?.attributes = attributes
    }


    override fun onCreateView(): ConstraintLayout {
        return binding.root
    }

    fun setPrimaryListener(primaryListener: () -> Unit) {
        this.primaryListener = primaryListener
    }

    fun setCancelListener(cancelListener: () -> Unit) {
        this.cancelListener = cancelListener
    }

    fun setNeutralListener(neutralListener: () -> Unit) {
        this.neutralListener = neutralListener
    }

    companion object {
        fun create(hintType: Int) = HintDialog().apply {
            arguments = Bundle().apply {
                putInt("HINT_TYPE", hintType)
            }
        }
    }

    /**
     * Declared last, but the delegate is built during construction, before initViews or
     * onCreateView read binding.
     */
    private val binding by ViewBindingDelegate(DialogHintBinding::class.java, this)
}
