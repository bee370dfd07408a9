package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingDelegate<VB : ViewBinding>(
    bindingClass: Class<VB>,
    fragment: Fragment?
) : ViewBindingProperty<Any, VB>(fragment) {

    /** For an activity: the binding is inflated and set as its content view on the first read. */
    constructor(bindingClass: Class<VB>, activity: Activity) : this(bindingClass, null as Fragment?)

    /** For a plain dialog: the binding is inflated and set as its content view on the first read. */
    constructor(bindingClass: Class<VB>) : this(bindingClass, null as Fragment?)

    private val inflateMethod: Method = bindingClass.inflateMethod()
    private val bindMethod: Method = bindingClass.bindMethod()

    /**
     * Returns the cached binding when there is one, so inflate or bind runs only when nothing is
     * cached.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): VB {
        val binding = cachedBinding()
        if (binding != null) return binding

        @Suppress("UNCHECKED_CAST")
        val newBinding = when (thisRef) {
            is Fragment -> (if (thisRef.view == null) {
                inflateMethod.invoke(null, thisRef.layoutInflater)
            } else {
                bindMethod.invoke(null, thisRef.view)
            }) as VB
            // Later reads reuse the stored binding, so inflation and setContentView run only once.
            is Activity -> (inflateMethod.invoke(null, thisRef.layoutInflater) as VB).also { thisRef.setContentView(it.root) }
            is Dialog -> (inflateMethod.invoke(null, thisRef.layoutInflater) as VB).also { thisRef.setContentView(it.root) }
            else -> throw IllegalArgumentException("no binding host: $thisRef")
        }

        cacheBinding(newBinding)
        return newBinding
    }
}
