package com.gl.baselibrary.utils.encryp

import androidx.annotation.Keep

/**
 * The device a request comes from; sent (encrypted) with the device authentication.
 */
@Keep
data class AndroidAdsParam(
    val androidId: String? = null,
    val packageName: String? = null,
    val versionName: String? = null,
    val versionCode: Long = 0,
    val brand: String? = null,
    val model: String? = null,
    val osVersion: String? = null,
    val sdkInt: Int = 0,
    val language: String? = null
)
