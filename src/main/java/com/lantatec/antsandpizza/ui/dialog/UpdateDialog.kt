/*
 * Shows a full-screen update prompt whose mode and URL come from the arguments written by
 * newInstance. refreshLayout shows either the forced-action area, which also makes the dialog
 * non-cancelable, or the optional-update layout. In both cases it shows the app version name
 * followed by a string resource. The click handlers either dismiss the dialog or open the URL with
 * ACTION_VIEW, and they show a toast when no URL was passed.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.DialogUpdateBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import unnamed.AppUtils
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.getNavigationBarHeight
import unnamed.getScreenHeight
import unnamed.hasNavigationBar

class UpdateDialog : BaseDialogFragment() {

    private val binding by ViewBindingDelegate(DialogUpdateBinding::class.java, this)

    /**
     * Defaults to false when the arguments or the key are absent.
     */
    private val forceLazy by lazy {
        arguments?.getBoolean(PARAM_IS_FORCE, false) ?: false
    }

    private val urlLazy by lazy {
        arguments?.getString(PARAM_URL)
    }

    override fun initWindow() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Cover the navigation bar as well when the device shows one
        val height = if (requireContext().hasNavigationBar()) {
            requireContext().getScreenHeight() + requireContext().getNavigationBarHeight()
        } else
            requireContext().getScreenHeight()
        window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (height == 0) FrameLayout.LayoutParams.MATCH_PARENT else height
        )
        val params = window?.attributes
        params?.dimAmount = 0.9f
        window?.attributes = params
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout()
        bindListeners()
    }

    private fun bindListeners() {
        binding.versionText.setOnClickListener(::onCloseClick)
        binding.titleText.setOnClickListener(::onOpenUrlClick)
        binding.mForceActionFl.setOnClickListener(::onForceActionClick)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshLayout() {
        // In forced mode, isCancelable = false stops back presses and outside touches from closing
        // the dialog.
        if (isForceUpdate) {
            binding.mForceActionFl.isVisible = true
            binding.mUpdateLl.isVisible = false
            isCancelable = false
        } else {
            binding.mUpdateLl.isVisible = true
            binding.mForceActionFl.isVisible = false
        }
        // The version name comes first, immediately followed by the flash_msg string with no
        // separator.
        binding.actionText.text = AppUtils.getVersionName(context) + getString(R.string.flash_msg)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * A null URL shows the network error toast instead of starting an activity.
     */
    private fun onOpenUrlClick(view: View) {
        if (url != null) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }.run {
                // If the fragment is detached, context is null and nothing is launched.
                context?.startActivity(this)
            }
        } else ToastUtils.showToast(getString(R.string.network_error_dialog))
    }

    /**
     * Does the same as onOpenUrlClick; it is bound to the action area shown in forced mode.
     */
    private fun onForceActionClick(view: View) {
        if (url != null) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }.run {
                context?.startActivity(this)
            }
        } else ToastUtils.showToast(getString(R.string.network_error_dialog))
    }

    /**
     * Both getters delegate to lazy values, so the arguments are read only once.
     */
    private val isForceUpdate: Boolean
        get() = forceLazy
    private val url: String?
        get() = urlLazy

    companion object {
        private const val PARAM_IS_FORCE = "PARAM_IS_FORCE"
        private const val PARAM_URL = "PARAM_URL"

        fun newInstance(isForce: Boolean, url: String?): UpdateDialog {
            return UpdateDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAM_IS_FORCE, isForce)
                    putString(PARAM_URL, url)
                }
            }
        }
    }
}
