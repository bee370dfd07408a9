/*
 * Shows a full-screen, dimmed dialog that plays an opening animation for the reward passed in
 * through the arguments, then reveals that reward. newInstance puts the reward into a Bundle, and
 * initView loads two animations. It then calls bindRewardView, which picks the animation assets
 * and images and starts playback, and finally bindListeners. When the animation view ends, its
 * listener shows the content group and starts contentAnimation on several views. It then shows the
 * close button on a delayed animation. When contentAnimation ends, the gold and diamond counters
 * get their values. dismiss runs the caller's listener before it cancels the animation.
 */
package com.lantatec.antsandpizza.ui.dialog

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.lantatec.antsandpizza.base.bean.box.OpenBoxReward
import com.lantatec.antsandpizza.databinding.DialogOpenGiftBinding
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.lantatec.antsandpizza.R
import unnamed.AppConfig
import unnamed.ViewBindingDelegate
import unnamed.getNavigationBarHeight
import unnamed.getScreenHeight
import unnamed.hasNavigationBar

class OpenGiftDialog : BaseDialogFragment() {

    private val binding by ViewBindingDelegate(DialogOpenGiftBinding::class.java, this)

    /**
     * Read once, on first access. It is null when newInstance got a null reward or the arguments
     * lack the key.
     */
    private val reward by lazy {
        arguments?.getParcelable<OpenBoxReward>(SUCCESS_ITEM_INFO)
    }

    companion object {
        private const val SUCCESS_ITEM_INFO = "SUCCESS_ITEM_INFO"

        /**
         * A null reward is stored as is. The dialog still opens and shows its counters with 0.
         */
        fun newInstance(reward: OpenBoxReward?): OpenGiftDialog {
            return OpenGiftDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SUCCESS_ITEM_INFO, reward)
                }
            }
        }
    }

    override fun initWindow() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Cover the navigation bar as well when the device shows one
        val height = if (requireContext().hasNavigationBar()) {
            requireContext().getScreenHeight() + requireContext().getNavigationBarHeight()
        } else
            requireContext().getScreenHeight()
        // Height is screen height plus navigation bar height when a bar is present, for example
        // 1920 + 126 = 2046. A helper result of 0 falls back to MATCH_PARENT.
        window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (height == 0) FrameLayout.LayoutParams.MATCH_PARENT else height
        )
        val params = window?.attributes
        // Darkens whatever lies behind the dialog to 90% dim.
        params?.dimAmount = 0.9f
        window?.attributes = params
    }

    override fun getRootView(): RelativeLayout {
        return binding.root
    }

    private lateinit var contentAnimation: Animation
    private lateinit var closeAnimation: Animation

    /**
     * Set by the host through setDismissListener and run at the start of dismiss().
     */
    private var dismissListener: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        contentAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_open_view)
        // Two animations are loaded from the same resource so that the start offset set on
        // closeAnimation delays only the close button, not the reward views.
        closeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_open_view)
        bindRewardView()
        bindListeners()
    }

    private fun bindListeners() {
        binding.mOpenGiftBtn.setOnClickListener(::onCloseClick)
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.mPropContentGroup.isVisible = true
                binding.rightImage.startAnimation(contentAnimation)
                binding.iconImage.startAnimation(contentAnimation)
                binding.mPropNumTv.startAnimation(contentAnimation)
                binding.mDiamondNum.startAnimation(contentAnimation)
                binding.giftImage.startAnimation(contentAnimation)

                // The gold row shows when there is no reward or addGold is non-zero. For example,
                // addGold = 0 hides it, while a null reward shows it with a counter of 0.
                if (reward == null || reward?.addGold != 0) {
                    binding.mGoldNumGroup.isVisible = true
                    binding.mGoldNumTv.startAnimation(contentAnimation)
                    binding.sparkImage.startAnimation(contentAnimation)
                } else
                    binding.mGoldNumGroup.isVisible = false

                // The 500 ms offset makes the close button appear half a second after the content
                // views start animating.
                closeAnimation.startOffset = 500
                binding.mOpenGiftBtn.isVisible = true
                binding.mOpenGiftBtn.startAnimation(closeAnimation)
                super.onAnimationEnd(animation)
            }
        })

        // contentAnimation is shared by several views. The numbers scroll only after the entry animation
        // ends, so they roll while visible.
        contentAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {

                // With a null reward, both counters read 0. The gold counter gets two leading
                // spaces and the diamond counter one.
                binding.mGoldNumTv.setPrefixString("  +")
                binding.mGoldNumTv.setNumber((reward?.addGold ?: 0).toString())
                binding.mDiamondNum.setPrefixString(" +")
                binding.mDiamondNum.setNumber((reward?.addDiamondNum ?: 0).toString())
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    override fun dismiss() {
        dismissListener?.invoke()
        // Cancelled before super.dismiss() so the animation stops together with the dialog.
        binding.animationView.cancelAnimation()
        super.dismiss()
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindRewardView() {
        // Asset choice follows AppConfig.isDrama(). When true, it uses the acquiregift1 set and an
        // enabled footer; when false, it uses the acquiregift2 set and a disabled footer.
        reward?.apply {
            val isDrama = AppConfig.isDrama()
            if (isDrama) {
                binding.animationView.setAnimation("acquiregift1/data.json")
                binding.animationView.setImageAssetsFolder("acquiregift1/images")
                binding.rightImage.setImageResource(R.drawable.acquiregift1_2)
                binding.leftImage.setImageResource(R.drawable.acquiregift1_4)
                binding.footerText.isEnabled = true
            } else {
                binding.animationView.setAnimation("acquiregift2/data.json")
                binding.animationView.setImageAssetsFolder("acquiregift2/images")
                binding.rightImage.setImageResource(R.drawable.acquiregift2_2)
                binding.leftImage.setImageResource(R.drawable.acquiregift2_4)
                binding.footerText.isEnabled = false
            }
            when (propId) {
                1 -> binding.iconImage.setImageResource(R.drawable.icon_gold_1)
                2 -> binding.iconImage.setImageResource(R.drawable.icon_diam_1)
                else -> binding.mPropNumTv.isVisible = false
            }
            binding.mPropNumTv.text = "  +${num}"
        }
        binding.animationView.playAnimation()
    }
}
