// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem): the reward a watched ad earns.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the library's RewardItem, this stub has no getAmount or getType, so the amount and type
 * cannot be read back.
 */
public class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
