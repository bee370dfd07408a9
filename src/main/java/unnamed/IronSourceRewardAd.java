/*
 * Rewarded-video ad helper built on the IronSource SDK. initRewardAd must run first: it starts the
 * SDK for the rewarded-video unit only and registers a listener built from this helper. showAd
 * then plays an ad only when the SDK reports one ready, and otherwise returns silently.
 */
package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceRewardAd extends RewardAdSubHelper {
   public final String tag = IronSourceRewardAd.class.getSimpleName();

   public final RewardedVideoListener createListener(Activity activity) {
      return new IronSourceRewardListener(this);
   }

   public final String getTag() {
      return this.tag;
   }

   public void initRewardAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
      IronSource.setRewardedVideoListener(this.createListener(activity));
      AppLogUtils.logPackageName(this.tag + " --> Ironsource RewardAd Init");
   }

   @Override
   public void showAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      if (IronSource.isRewardedVideoAvailable()) {
         AppLogUtils.logPackageName(this.tag + " --> IronSource Reward Showing");
         IronSource.showRewardedVideo();
      }

   }
}
