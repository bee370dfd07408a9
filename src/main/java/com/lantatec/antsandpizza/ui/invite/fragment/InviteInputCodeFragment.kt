/*
 * Lets the user enter a friend's invite code. Each refresh rebuilds the reward title, shows the
 * loading state and asks InviteInputViewModel for the code status. A status reply enables or
 * disables the input and stores any code already entered in DataManager. Submitting sends the code
 * only when DataManager.progressBoxType is 2; otherwise a HintDialog offers a jump back to
 * MainActivity. A successful submit reloads the status, stores the new gold amount and posts
 * userInfoChanged. The application-scoped ShareViewModel carries the outside refresh request and
 * the pizzaOrder signal.
 */
package com.lantatec.antsandpizza.ui.invite.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.invite.InputCode
import com.lantatec.antsandpizza.base.bean.invite.InviteCodeStatus
import com.lantatec.antsandpizza.base.result.ApiResult
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.FragmentInviteInputCodeBinding
import com.lantatec.antsandpizza.ui.dialog.HintDialog
import com.lantatec.antsandpizza.ui.invite.viewmodel.InviteInputViewModel
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.gl.baselibrary.base.fragment.BaseFragment
import unnamed.DataManager
import unnamed.CenteredImageSpan
import unnamed.EventHub
import unnamed.KeyboardUtils
import unnamed.ToastUtils
import unnamed.ViewBindingDelegate
import unnamed.clickWithTrigger
import unnamed.setupRefreshLayout

class InviteInputCodeFragment : BaseFragment() {
    /**
     * This comes from getApplicationInstance, so other screens post to this same instance.
     */
    private lateinit var mShareViewModel: ShareViewModel
    private lateinit var mViewModel: InviteInputViewModel

    companion object {
        fun newInstance(): InviteInputCodeFragment {
            return InviteInputCodeFragment()
        }
    }

    private val binding by ViewBindingDelegate(FragmentInviteInputCodeBinding::class.java, this)
    override fun getRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRefreshLayout()
        setClickListener()
    }

    override fun refreshData() {
        binding.mInputRefreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteInputViewModel::class.java)
        //可以共享
        mShareViewModel = getApplicationInstance(ShareViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.statusData.observe(viewLifecycleOwner, ::onCodeStatusChanged)
        mViewModel.codeResultData.observe(viewLifecycleOwner, ::onSubmitResult)
        mViewModel.liveData.observe(viewLifecycleOwner, ::onRefreshFinished)
        // Another screen can post refreshInputCode to make this fragment reload its status.
        mShareViewModel.refreshInputCode.observe(viewLifecycleOwner, ::onRefreshRequested)
    }

    private fun onSubmitResult(result: ApiResult<InputCode>) {
        // The button is restored before the result is checked, so it becomes usable again whatever
        // the outcome.
        setLoading(false)
        // A code of 1 marks success. Only then is the status reloaded, the returned gold written
        // to DataManager and a user-info change broadcast.
        if (result.code == 1) {
            ToastUtils.showToast(result.message.toString())
            binding.mInputRefreshLayout.autoRefresh()
            DataManager.setUserGold(result.data?.gold)
            EventHub.getInstance().userInfoChanged.postValue(Unit)
        }
        ToastUtils.showToast(result.message.toString())
    }

    private fun onCodeStatusChanged(inviteCodeData: InviteCodeStatus) {
        binding.mInputRefreshLayout.finishRefresh()
        setLoading(false)
        // A null disable flag leaves the input state as it is; true locks the field and the
        // button.
        inviteCodeData.disable?.let {
            setInputEnabled(!it)
        }
        // This runs after setInputEnabled, so the newly received code replaces the hint that
        // setInputEnabled took from DataManager.
        inviteCodeData.inviteCode?.let {
            DataManager.userInviteInputCode = it
            binding.mInputCodeEt.hint = it
        }
    }

    /**
     * On failure, only the spinner and the loading state are reset; the input-enabled state keeps
     * its last value.
     */
    private fun onRefreshFinished(error: Any?) {
        binding.mInputRefreshLayout.finishRefresh()
        setLoading(false)
    }

    private fun onRefreshRequested(unit: Unit) {
        binding.mInputRefreshLayout.autoRefresh()
    }

    /**
     * The content layout takes taps outside the field so the keyboard can be dismissed.
     */
    private fun setClickListener() {
        binding.mActionBtn.clickWithTrigger(1000L) { submit() }
        binding.mContentLayout.clickWithTrigger { hideKeyboard() }
    }


    private fun setupRefreshLayout() {
        // Load-more is turned off; only pull-to-refresh is used.
        binding.mInputRefreshLayout.setEnableLoadMore(false)
        // The title is rebuilt on every refresh, so a changed DataManager.userInviteInputReward
        // appears without recreating the view.
        binding.mInputRefreshLayout.setupRefreshLayout(refreshAction = {
            binding.mTitleTv.text = buildTitle()
            setLoading(true)
            mViewModel.loadInviteStatus()
        })
    }

    /**
     * While loading, the button label is swapped for the progress view and the button is disabled,
     * so a second submit cannot start mid-request.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.mLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mActionBtnTv.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.mActionBtn.isEnabled = !isLoading
    }


    fun submit() {

        // isBlank also treats whitespace-only input as empty, which shows the hint toast and sends
        // no request. Any other progressBoxType value clears the field and shows the dialog
        // instead.
        if (DataManager.progressBoxType == 2) {
            val code = binding.mInputCodeEt.text.toString()
            if (code.isBlank()) {
                val toastCode = getString(R.string.invite_input_code_submit_hint)
                ToastUtils.showToast(toastCode)
            } else {
                setLoading(true)
                mViewModel.submitCode(code)
            }
            return
        }
        binding.mInputCodeEt.setText("")
        val dialog = HintDialog.create(1232)
        dialog.setNeutralListener {
            val context = requireActivity()
            val intent = Intent(
                context, MainActivity::class.java
            )
            // CLEAR_TOP brings an existing MainActivity forward and drops the activities above it.
            // This activity is then finished and pizzaOrder is posted on the shared model.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            requireActivity().finish()
            mShareViewModel.pizzaOrder.postValue(Unit)
        }
        dialog.show(parentFragmentManager, "HintDialog")
    }

    /**
     * For example, a 10-character title with reward 50 gives " +50" at indices 10–13 (endIndex
     * 14), coloured orange. The extra "1" at index 14 is a placeholder character that the image
     * span draws over.
     */
    private fun buildTitle(): SpannableString {
        val title = getString(R.string.invite_input_code_title)
        val startIndex = title.length
        val titleWithReward = title + " +" + DataManager.userInviteInputReward
        val endIndex = titleWithReward.length
        val text = titleWithReward + "1"
        val spanStr = SpannableString(text)
        var imageSpan: CenteredImageSpan? = null
        val drawable = ContextCompat.getDrawable(
            requireContext(), R.drawable.unit_usd
        )
        drawable?.run {
            // The bounds are set to the drawable's minimum size, since an image span draws using
            // the drawable's bounds.
            setBounds(0, 0, minimumWidth, minimumHeight)
            imageSpan = CenteredImageSpan(this)
        }
        spanStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.color_FFA13B
                )
            ), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanStr.setSpan(imageSpan, endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Disabling also switches the button label to the disabled text and restores the hint from
     * DataManager. Enabling does not change the label.
     */
    private fun setInputEnabled(enable: Boolean) {
        binding.mInputCodeEt.isEnabled = enable
        binding.mInputCodeEt.isFocusable = enable
        binding.mInputCodeEt.isFocusableInTouchMode = enable
        binding.mActionBtn.isEnabled = enable
        if (!binding.mActionBtn.isEnabled) {
            binding.mActionBtnTv.text = getString(R.string.invite_input_code_disabled)
        }
        if (!enable) {
            binding.mInputCodeEt.hint = DataManager.userInviteInputCode
        }
    }


    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(requireContext(), binding.mInputCodeEt)
    }


}
