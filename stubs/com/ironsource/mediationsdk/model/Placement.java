// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.model.Placement): the placement a reward
// was earned on.
package com.ironsource.mediationsdk.model;

/**
 * The library's Placement also has getRewardName. This stub keeps the name but has no getter for
 * it.
 */
public class Placement {
    private final String placementName;
    private final String rewardName;
    private final int rewardAmount;

    public Placement(String placementName, String rewardName, int rewardAmount) {
        this.placementName = placementName;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getPlacementName() {
        return placementName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
