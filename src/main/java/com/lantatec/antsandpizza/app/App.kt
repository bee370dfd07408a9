/*
 * Application subclass that stores itself in a companion reference during onCreate, then registers
 * an activity lifecycle tracker and connects the install referrer helper.
 */
package com.lantatec.antsandpizza.app

import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.ActivityStackManager
import unnamed.InstallReferrerHelper

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set before any other startup work, so app, instance and context all resolve from here
        // on; reading them earlier throws, as app is lateinit.
        app = this
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance())
        InstallReferrerHelper().connect(this)
    }

    companion object {
        lateinit var app: App

        val instance: App get() = app

        val context: Context get() = app
    }
}
