/*
 * Runs optional callbacks when an observed lifecycle reaches create and destroy, and detaches
 * itself on destroy.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(
    var lifecycle: Lifecycle?,
    var destroyAction: (() -> Unit)? = null,
    var createAction: (() -> Unit)? = null
) : BindingLifecycleObserver() {

    override fun onCreate(owner: LifecycleOwner) {
        createAction?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyAction?.invoke()

        // After destroyAction runs, it unregisters and drops every reference so the lambdas and
        // lifecycle are not kept alive.
        lifecycle?.apply {
            removeObserver(this@LifecycleObserver)
            lifecycle = null
        }

        createAction = null
        destroyAction = null
    }
}
