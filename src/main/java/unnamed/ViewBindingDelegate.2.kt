package unnamed

import android.app.Activity

import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    classes: Class<T>,
    private val activity: Activity,
) : ActivityBinderBase<T>(activity) {
    /**
     * Looked up once per delegate; it is invoked with a null receiver, so it must be static.
     */
    private val inflateMethod = ViewBindingReflection.findInflateMethod(classes)

    override fun getValue(
        thisRef: Activity,
        property: KProperty<*>,
    ): T {
        // Later reads reuse the stored binding, so inflation and setContentView run only once.
        getCachedBinding()?.let { return it }
        initFor(activity)
        val binding = inflateMethod.invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(binding.root)
        storeBinding(binding)
        return binding
    }
}
