package com.lantatec.antsandpizza.utils

object XposedDetector {
    /**
     * Implemented natively; calling before its library loads throws UnsatisfiedLinkError.
     */
    external fun getXposedStat(): Int

    // The native check reports status 2 when Xposed is detected.
    val isXposedActive: Boolean
        get() = getXposedStat() == 2
}
