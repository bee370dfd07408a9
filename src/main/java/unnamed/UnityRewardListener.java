package unnamed;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import kotlin.jvm.internal.Intrinsics;

public final class UnityRewardListener implements IUnityAdsListener {

   public final UnityRewardADHelper rewardHelper;

   /**
    * @param rewardHelper 奖励广告流程
    */
   public UnityRewardListener(UnityRewardADHelper rewardHelper) {
      this.rewardHelper = rewardHelper;
   }

   @Override
   public void onUnityAdsReady(String placementId) {
      //广告已准备好显示
      AppLogUtils.logPackageName("UnityRewardADHelper  onUnityAdsReady -------> " + placementId);
      // Only the "Rewarded_Android" placement marks the helper ready and resets its retry count to
      // 0. Other placements are only logged.
      if (Intrinsics.areEqual(placementId, "Rewarded_Android")) {
         rewardHelper.setReady(true);
         rewardHelper.setRetryCount(0);
      }
   }

   @Override
   public void onUnityAdsStart(String placementId) {

   }

   @Override
   public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
      rewardHelper.onAdFinished(result);
   }

   @Override
   public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
      rewardHelper.onAdError();
   }
}
