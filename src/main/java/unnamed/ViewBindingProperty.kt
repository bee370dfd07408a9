/*
 * Subclasses decide how a binding is made; this base only keeps it, handing out the cached one and
 * replacing it on cacheBinding. The three Class extensions look up a binding class's public
 * inflate and bind methods by reflection. getMethod throws NoSuchMethodException when that
 * signature is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty

/**
 * Keeps one binding per host. A fragment's binding is dropped when its view is destroyed, so the
 * next read binds the new view.
 */
abstract class ViewBindingProperty<R : Any, T : ViewBinding>(fragment: Fragment?) : ReadOnlyProperty<R, T> {

    private var binding: T? = null

    init {
        // Activities and other hosts pass null, so their binding stays cached for the property's
        // whole life.
        fragment?.viewLifecycleOwnerLiveData?.observeForever { owner -> if (owner == null) binding = null }
    }

    fun cachedBinding(): T? = binding

    fun cacheBinding(binding: T) {
        this.binding = binding
    }
}

/** The binding class's static inflate(LayoutInflater). */
fun Class<*>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** The binding class's static inflate(LayoutInflater, ViewGroup) of a merge layout. */
fun Class<*>.inflateMethodWithViewGroup(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)

/** The binding class's static bind(View). */
fun Class<*>.bindMethod(): Method = getMethod("bind", View::class.java)
