package unnamed;

/**
 * An empty source; {@link #call()} always returns null.
 *
 */
public final class NullCallable extends pw0 implements gc1 {
  public static final pw0 INSTANCE = new NullCallable();

  @Override
  public void j(kx0 observer) {
    // j does nothing but pass observer to fs.a.
    fs.a(observer);
  }

  @Override
  public Object call() {
    return null;
  }
}
