/*
 * Runs the invite screen: a header, three option buttons over a three-page pager, and text blocks
 * built from invite figures kept in PreferenceHelper. It takes an application-wide ShareViewModel,
 * so its events are shared across screens. When inviteRewardLoaded fires, the stored invite count,
 * commission total, percent and rewards are read again and turned into styled SpannableStrings. A
 * refreshEvent only redraws the header texts. initViewModel must run before initObserver, because
 * mShareViewModel is lateinit.
 */
package com.lantatec.antsandpizza.ui.invite.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.databinding.ActivityInviteBinding
import com.lantatec.antsandpizza.ui.invite.adapter.InvitePagerAdapter
import com.lantatec.antsandpizza.ui.main.activity.MainActivity
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import unnamed.CenteredImageSpan
import unnamed.DeviceUtils
import unnamed.DimensionUtils
import unnamed.InviteOptionOneClickListener
import unnamed.InviteOptionTwoClickListener
import unnamed.InviteTabClickListener
import unnamed.PreferenceHelper.INSTANCE as PreferenceHelper
import unnamed.ViewBindingDelegate

class InviteActivity : BaseActivity() {
    private val binding: ActivityInviteBinding by ViewBindingDelegate(
        ActivityInviteBinding::class.java, this
    )
    /**
     * Set in initViewModel; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mShareViewModel: ShareViewModel

    override fun setupViews(savedInstanceState: Bundle?) {
        initTab()
        initViewPager()
        initListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(false)
            .statusBarColor(R.color.color_B48ACE)
            .init()
    }

    override fun initViewModel() {
        mShareViewModel = getApplicationViewModel(ShareViewModel::class.java)
    }

    override fun initObserver() {
        mShareViewModel.inviteRewardLoaded.observe(this) {
            refreshInviteInfo()
        }

        mShareViewModel.refreshEvent.observe(this) {
            binding.avatarHead.refreshTexts()
        }
    }

    private fun refreshInviteInfo() {
        binding.avatarHead.refreshTexts()
        // Values are read from preferences on each call, so the text shows whatever was last
        // stored, not values carried by the event.
        val inviteNum = PreferenceHelper.userInviteFriendNum
        val inviteReward = PreferenceHelper.userInviteCommissionSum
        val inviteStr = SpannableString(inviteNum)
        val rewardStr = SpannableString(inviteReward)
        // 文字过长时字号调成13
        if (DeviceUtils.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait allows 5 characters before shrinking and landscape allows 6. For example,
            // "123.45" has 6 characters, so it shrinks in portrait but not in landscape.
            if (rewardStr.length > 5) {
                rewardStr.setSpan(AbsoluteSizeSpan(DimensionUtils.dp2px(13f)), 0, rewardStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else if (rewardStr.length > 6) {
            rewardStr.setSpan(AbsoluteSizeSpan(DimensionUtils.dp2px(13f)), 0, rewardStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.hintText.text = inviteStr
        binding.rewardText.text = rewardStr
        binding.nameText.text = buildInviteHint()
        binding.descriptionText.text = buildMaxCommissionText()
    }

    /**
     * Builds the string reward + placeholder + formatted percent text + reward label. The reward
     * part is coloured, an icon goes over the placeholder, and the percent is coloured. The
     * percent range assumes the formatted invite_add_percent text puts the percent right after
     * exactly one leading character. For example, with reward "0.5" and percent "10": the icon
     * covers index 3 to 4, and the percent covers index 5 to 7.
     */
    private fun buildInviteHint(): SpannableString {
        val hint = String.format(
            getString(R.string.invite_add_percent), PreferenceHelper.userInvitePercent
        ) + getString(R.string.invite_reward)
        val reward = PreferenceHelper.userInviteReward
        val startTS = reward.length
        // "1" is a placeholder character that the currency icon span replaces
        val rewardWithIcon = reward + "1"
        val rewardWithPlus = rewardWithIcon + "+"
        val highStartTS = rewardWithPlus.length
        val highEndTS = (rewardWithPlus + PreferenceHelper.userInvitePercent).length
        val rewardDetail = SpannableString(rewardWithIcon + hint)
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.unit_usd)
        // A drawable needs bounds before an image span can measure and draw it; the drawable's own
        // minimum size is used.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val usdIcon = drawable?.let {
            CenteredImageSpan(it)
        }
        val rewardColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFA13B))
        val percentColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFA13B))
        rewardDetail.setSpan(
            rewardColor,
            0, reward.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        rewardDetail.setSpan(
            usdIcon, startTS, startTS + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        rewardDetail.setSpan(
            percentColor,
            highStartTS, highEndTS, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return rewardDetail
    }

    /**
     * Colours only the value that follows the label. For example, an 8-character label followed by
     * "50" gets the colour on index 8 to 10.
     */
    private fun buildMaxCommissionText(): SpannableString {
        val hint = getString(R.string.invite_max_commission)
        val start = hint.length
        val maxCommission = hint + PreferenceHelper.userInviteMaxCommission
        val commissionStr = SpannableString(maxCommission)
        commissionStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FFA13B)),
            start, maxCommission.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return commissionStr
    }

    private fun initListeners() {
        binding.avatarHead.setHeadCloseListener {
            // This screen finishes first. NEW_TASK with CLEAR_TOP then brings an existing
            // MainActivity to the front and removes the activities above it in that task.
            finish()
            val context: Context = this@InviteActivity
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        binding.avatarHead.setRecordListener {
            val context: Context = this@InviteActivity
            val intent = Intent(context, FriendsRecordActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        val optionThreeButton = binding.optionThreeButton
        // Each option listener is given its own button and the whole binding, so it can change
        // views other than the one clicked.
        optionThreeButton.setOnClickListener(InviteTabClickListener(optionThreeButton, binding))

        val optionTwoButton = binding.optionTwoButton
        optionTwoButton.setOnClickListener(InviteOptionTwoClickListener(optionTwoButton, binding))

        val optionOneButton = binding.optionOneButton
        optionOneButton.setOnClickListener(InviteOptionOneClickListener(optionOneButton, binding))
    }

    private fun initTab() {
        // The third option starts checked; nothing here sets the pager page to match it.
        binding.optionThreeButton.isChecked = true
    }

    private fun initViewPager() {
        binding.invitePager.adapter = InvitePagerAdapter(this)
        // With swipes off, pages change only when code calls setCurrentItem.
        binding.invitePager.isUserInputEnabled = false
        binding.invitePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.invitePager.setCurrentItem(position, false)
            }
        })
    }
}
