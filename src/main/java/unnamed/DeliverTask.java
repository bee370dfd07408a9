package unnamed;

/**
 * A task that resumes the given continuation when run.
 *
 */
public final class DeliverTask extends zt {
  public final bu loop;
  public final cd callback;

  public DeliverTask(bu loop, long ts, cd callback) {
    super(ts);
    this.loop = loop;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Every run calls callback.h with loop and jq1.a. ts goes only to the superclass.
    callback.h(loop, jq1.a);
  }

  @Override
  public String toString() {
    return super.toString() + callback;
  }
}
