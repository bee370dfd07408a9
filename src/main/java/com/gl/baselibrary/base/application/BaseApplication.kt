/*
 * Gives the rest of the code static access to the Application once onCreate has run; every
 * accessor below reads that one field, and the store is not cleared here, so application-scoped
 * view models live as long as the process.
 */
package com.gl.baselibrary.base.application

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application base: keeps the running instance and owns the app-wide ViewModelStore that the
 * screens' application-scoped view models live in.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Read before onCreate, for example by a ContentProvider, which starts earlier, it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        fun getApplication(): Application = instance

        fun isDebug(): Boolean = instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
