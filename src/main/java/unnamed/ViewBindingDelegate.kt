package unnamed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class ViewBindingDelegate<VB : ViewBinding>(
    classes: Class<*>,
    fragment: Fragment
) : ViewBindingProperty<Fragment, VB>(fragment) {

    private val inflateMethod: Method = unnamed.inflateMethod(classes)
    private val bindMethod: Method = unnamed.bindMethod(classes)

    /**
     * Returns the cached binding when there is one, so inflate or bind runs only when nothing is
     * cached.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val binding = cachedBinding()
        if (binding != null) return binding

        @Suppress("UNCHECKED_CAST")
        val newBinding = (if (thisRef.view == null) {
            inflateMethod.invoke(null, thisRef.layoutInflater)
        } else {
            bindMethod.invoke(null, thisRef.view)
        }) as VB

        cacheBinding(newBinding)
        return newBinding
    }
}
