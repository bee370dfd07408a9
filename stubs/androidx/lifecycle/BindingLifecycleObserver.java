// Stand-in for androidx.lifecycle.BindingLifecycleObserver of the com.hi-dhl:binding library (not served): a
// lifecycle observer whose onCreate / onDestroy subclasses override.
package androidx.lifecycle;

public abstract class BindingLifecycleObserver implements DefaultLifecycleObserver {
}
