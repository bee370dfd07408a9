/*
 * A property delegate that inflates a ViewBinding once, on first read, by calling its static
 * inflate method found through reflection. With a container, it calls inflate(inflater, container)
 * and leaves attaching to that method. Without one, it calls inflate(inflater) and adds the root
 * to the owning ViewGroup.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * 通用的ViewBinding委托，使用Java反射机制实现
 * @param bindingClass ViewBinding类
 * @param inflater 用于inflate的LayoutInflater
 * @param container 容器视图，传入null时会把根视图添加到thisRef中
 */
class ViewBindingDelegate2<T : ViewBinding>(
    bindingClass: Class<T>,
    private val inflater: LayoutInflater,
    private val container: ViewGroup? = null
) {

    private var binding: T? = null
    
    // 通过反射获取正确的inflate方法
    private val inflateMethod = if (container != null) {
        bindingClass.inflateMethodWithViewGroup()
    } else {
        // 使用仅需LayoutInflater参数的inflate方法
        bindingClass.inflateMethod()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        if (binding == null) {
            binding = if (container != null) {
                inflateMethod.invoke(null, inflater, container) as T
            } else {
                inflateMethod.invoke(null, inflater) as T
            }

            // Adding the root only on the first read keeps later reads from attaching the same
            // root again, which ViewGroup.addView would reject because the root already has a
            // parent.
            if (container == null) {
                thisRef.addView(binding?.root)
            }
        }
        return binding!!
    }
}
