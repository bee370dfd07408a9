package com.lantatec.antsandpizza.app

import android.content.Context
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.ActivityStackManager

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance())
    }

    companion object {
        lateinit var app: App

        val instance: App get() = app

        val context: Context get() = app
    }
}
