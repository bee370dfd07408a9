// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): the policy answer is only kept in memory.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
