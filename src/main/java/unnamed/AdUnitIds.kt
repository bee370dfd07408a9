package unnamed

/**
 * The ad unit / placement ids of every provider. They are placeholders: the stand-in SDKs accept any id.
 */
object AdUnitIds {
    const val ADMOB_REWARDED = "YOUR_ADMOB_REWARDED_UNIT_ID"
    const val ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"
    const val ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID"
    const val FACEBOOK_REWARDED = "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID"
    const val UNITY_GAME_ID = "YOUR_UNITY_GAME_ID"
    const val UNITY_REWARDED_PLACEMENT = "Rewarded_Android"
}
