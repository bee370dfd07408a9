/*
 * Click handler for the upgrade gift layout. It plays a click sound, drops clicks that arrive
 * within clickIntervalMs of the last one on the same view, and passes a code to the gift view's
 * upgrade listener based on which part of the layout is visible.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.lantatec.antsandpizza.databinding.LayoutUpgradeGiftBinding;
import com.lantatec.antsandpizza.widget.UpgradeGiftView;

import kotlin.jvm.functions.Function1;

public final class UpgradeGiftClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View clicked) {
        // The sound plays before the throttle check, so ignored clicks still make it.
        SoundPlayer.playClick();
        long timestamp = System.currentTimeMillis();
        // Ignore repeated clicks inside the interval, except on checkable views
        if (timestamp - ViewClickUtils.getLastClickTime(this.view) > this.clickIntervalMs || this.view instanceof Checkable) {
            ViewClickUtils.setLastClickTime(this.view, timestamp);
            boolean rewardShown = this.binding.mUpgradeBox.getVisibility() == View.VISIBLE;
            boolean directUpgrade = this.binding.lottieViewGroup.getVisibility() == View.VISIBLE;
            // The reward box is checked first, so when both parts are visible only 11 is sent.
            // When neither is visible, no listener is called.
            if (rewardShown) {
                Function1 rewardListener = UpgradeGiftView.getUpgradeListener(this.giftView);
                if (rewardListener != null) {
                    rewardListener.invoke(11);
                }
            } else if (directUpgrade) {
                Function1 upgradeListener = UpgradeGiftView.getUpgradeListener(this.giftView);
                if (upgradeListener != null) {
                    upgradeListener.invoke(22);
                }
            }

        }
    }

    public UpgradeGiftClickListener(View view, long clickIntervalMs, LayoutUpgradeGiftBinding binding, UpgradeGiftView giftView) {
        this.view = view;
        this.clickIntervalMs = clickIntervalMs;
        this.binding = binding;
        this.giftView = giftView;
    }

    /**
     * The view whose last click time is stored and compared.
     */
    public final View view;
    public final long clickIntervalMs;
    public final LayoutUpgradeGiftBinding binding;
    public final UpgradeGiftView giftView;
}
