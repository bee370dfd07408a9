/*
 * Subclasses override only the hooks they need; each hook runs once per onCreate, in the order
 * called there.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * Plain dialog base. The content view comes from the subclass's binding (read in its view hook);
 * the window hooks run after it, once the content is set.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before content is added, so it runs before super.onCreate and the view hooks.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The transparent window background means only the dialog layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initViews()
        initWindow()
        resizeWindow()
    }

    open fun initView() {}
    open fun initViews() {}
    open fun initWindow() {}
    open fun resizeWindow() {}
}
