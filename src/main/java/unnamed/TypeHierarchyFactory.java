/*
 * a takes the raw class from the type token through c(). For baseClass or any subtype it returns a
 * new xo1 holding this factory and that class; otherwise it returns null.
 */
package unnamed;

/**
 * 只为基类及其子类型创建适配器的工厂
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TypeHierarchyFactory implements un1 {

  public final Class<?> baseClass;
  public final tn1 delegateAdapter;

  public TypeHierarchyFactory(Class<?> baseClass, tn1 delegate) {
    this.baseClass = baseClass;
    this.delegateAdapter = delegate;
  }

  @Override public tn1 a(q50 gson, lp1 typeToken) {
    Class<?> requestedClass = typeToken.c();
    // For example, a baseClass of Number accepts Integer but not Object.
    if (!baseClass.isAssignableFrom(requestedClass)) {
      return null;
    }
    return new xo1(this, requestedClass);
  }

  @Override public String toString() {
    return "Factory[typeHierarchy=" + baseClass.getName() + ",adapter=" + delegateAdapter + "]";
  }
}
