/*
 * A gift button with three visual states held in its binding: an upgrade box, a ready animation
 * group and a countdown group. setUpgradeVisible and setCountDownTimeStatus choose between the
 * ready and countdown groups from DataManager's sign status. A running countdown switches to the
 * ready group through CountdownEndAction when it finishes. Clicks go to UpgradeGiftClickListener,
 * which receives this view. upgradeListener, exposed through the companion, turns result codes
 * into calls on the host's MainViewModel.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.lantatec.antsandpizza.databinding.LayoutUpgradeGiftBinding
import com.lantatec.antsandpizza.ui.main.viewmodel.MainViewModel
import unnamed.DataManager
import unnamed.GameRewardViewModel
import unnamed.UpgradeGiftClickListener
import unnamed.UserStatus
import unnamed.ViewBindingDelegate2

class UpgradeGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val bindingDelegate = ViewBindingDelegate2(LayoutUpgradeGiftBinding::class.java, LayoutInflater.from(getContext()))
    private val binding by bindingDelegate
    private var clickListener: ((View) -> Unit)? = null

    // 11: the level-up gift box is shown, its state is reloaded and the main screen opens the gift.
    // 22: the daily gift is ready and is claimed; signReward / signError turn the view back on.
    private val upgradeListener: (Int) -> Unit = { code ->
        var owner = context
        while (owner !is ViewModelStoreOwner && owner is ContextWrapper) owner = owner.baseContext
        if (owner is ViewModelStoreOwner) {
            // The loop unwraps ContextWrapper layers until it finds a ViewModelStoreOwner, so this
            // reaches the host's shared MainViewModel. If no owner is found, the code is ignored.
            val mainViewModel = ViewModelProvider(owner)[MainViewModel::class.java]
            // Every code other than 11, not only 22, takes the claim branch.
            if (code == 11) {
                mainViewModel.refreshData()
            } else {
                setRootEnabled(false)
                GameRewardViewModel(mainViewModel.viewModelScope, mainViewModel.signError)
                    .claimSignReward(mainViewModel.signReward)
            }
        }
    }

    init {
        bindClick()
    }

    private fun bindClick() {
        binding.root.setOnClickListener(UpgradeGiftClickListener(binding.root, 1000, binding, this))
    }

    fun setRootEnabled(enabled: Boolean) { binding.root.isEnabled = enabled }

    private class CountdownEndAction(private val binding: LayoutUpgradeGiftBinding): () -> Unit {
        override fun invoke() { showLottieHideCountdown() }
        private fun showLottieHideCountdown() {
            binding.lottieViewGroup.visibility = View.VISIBLE
            binding.countdownGroup.visibility = View.GONE
        }
    }

    fun setUpgradeVisible(visible: Boolean) {
        binding.mUpgradeBox.visibility = if(visible) View.VISIBLE else View.GONE

        if(! visible) {
            // Hiding the upgrade box shows the ready group when the sign status is true and the
            // countdown group otherwise. Showing the box leaves both groups as they were.
            val status = DataManager.isUserSignStatus()
            binding.lottieViewGroup.visibility = if(status) View.VISIBLE else View.GONE
            binding.countdownGroup.visibility = if(status) View.GONE else View.VISIBLE
        }
    }

    fun setClickListener(listener: (View) -> Unit) { clickListener = listener }

    fun setCountDownTimeStatus(owner: LifecycleOwner) {
        if(UserStatus.isReviewMode()) return
        val status = DataManager.isUserSignStatus()
        binding.mUpgradeBox.visibility = View.GONE
        binding.lottieViewGroup.visibility = if(status) View.VISIBLE else View.GONE
        binding.countdownGroup.visibility = if(status) View.GONE else View.VISIBLE
        if(status) return
        // The end time is now plus getUserSignStatusTime() seconds, e.g. 90 gives now + 90000 ms.
        // The countdown is tied to owner, and CountdownEndAction swaps to the ready group when it
        // ends.
        binding.countdownView.startCountdown(
            owner,
            System.currentTimeMillis() + DataManager.getUserSignStatusTime() * 1000L, CountdownEndAction(
                binding
            )
        )
    }

    companion object {
        @JvmStatic
        fun getUpgradeListener(view: UpgradeGiftView): (Int) -> Unit = view.upgradeListener
    }
}
