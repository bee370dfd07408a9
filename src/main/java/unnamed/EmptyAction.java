package unnamed;

public final class EmptyAction extends oi0 implements s00 {

  /**
   * This is a shared instance. invoke has no effect and always returns jq1.a.
   */
  public static final EmptyAction INSTANCE = new EmptyAction();

  public EmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    doNothing();
    return jq1.a;
  }

  public final void doNothing() {}
}
