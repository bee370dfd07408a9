/*
 * Shows a non-cancelable dialog without a title whose button displays a seconds value passed
 * through newInstance. onCreateView sets up the window with a transparent background, full width,
 * wrapped height and 45 dp side padding, then returns the binding root. initView binds the button
 * and posts the stored time to it on the main thread. Pressing the button only runs the caller's
 * listener. show adds the dialog under its fixed tag only when no fragment with that tag exists.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.lantatec.antsandpizza.databinding.DialogVirtualBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.ViewBindingDelegate
import androidx.fragment.app.FragmentManager
import unnamed.DimensionUtils

class VirtualErrorDialog : BaseDialogFragment() {

    private val binding by ViewBindingDelegate(DialogVirtualBinding::class.java, this)

    private var dismissListener: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        bindListeners()
        // TAG serves as both the fragment tag and the argument key that holds the seconds value.
        arguments?.let { showCountdown(it.getInt(TAG)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This makes the dialog ignore both back presses and outside touches.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val win = dialog?.window
        win?.decorView?.setPadding(0, 0, 0, 0)
        win?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // peekDecorView returns null if the decor view does not exist yet, and in that case the 45
        // dp side inset is skipped.
        win?.peekDecorView()?.setPadding(
            DimensionUtils.dp2px(45f),
            0,
            DimensionUtils.dp2px(45f),
            0
        )
        return binding.root
    }

    override fun getRootView(): LinearLayout {
        return binding.root
    }

    private fun bindListeners() {
        binding.countdownButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        // The dialog does not dismiss itself, so the listener is the only reaction to a press.
        dismissListener?.invoke()
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * Any exception thrown while writing the label is swallowed, so a failed update leaves the old
     * text, for example "5s".
     */
    private fun updateCountdown(time: Int) {
        try {
            binding.countdownButton.text = ("${time}s")
        } catch (e: Exception) {
        }
    }

    /**
     * Posting to the main looper allows callers on any thread. The label changes on a later loop
     * pass, once per call.
     */
    fun showCountdown(time: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            updateCountdown(time)
        }
    }

    companion object {
        private const val TAG = "VirtualErrorDialog"

        /** [time] is the countdown in seconds that the dialog starts with. */
        fun newInstance(time: Int): VirtualErrorDialog = VirtualErrorDialog().apply {
            arguments = Bundle().apply { putInt(TAG, time) }
        }

        fun show(dialog: VirtualErrorDialog, fragmentManager: FragmentManager) {
            // A second instance is not shown while one under TAG is already in the fragment
            // manager.
            if (fragmentManager.findFragmentByTag(TAG) == null) dialog.show(fragmentManager, TAG)
        }
    }
}
