/*
 * Turns a Call into a CompletableFuture. executeAsync wraps the call in a cancellable future,
 * enqueues the call and returns the future at once. The inner callback then finishes that future
 * with the response or the failure. getType returns the type given at construction.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class FutureCallAdapter implements CallAdapter {
  public final Type type;

  public FutureCallAdapter(Type type) {
    this.type = type;
  }

  @Override public Type getType() {
    return type;
  }

  @Override public CompletableFuture executeAsync(Call call) {
    // Future bound to the call, so the call and its result stay linked.
    CallCancelCompletableFuture future = new CallCancelCompletableFuture(call);
    call.enqueue(new FutureCallback(future));
    return future;
  }

  @IgnoreJRERequirement
  public class FutureCallback implements Callback {
    public final CompletableFuture future;

    public FutureCallback(CompletableFuture future) {
      this.future = future;
    }

    @Override public void onResponse(Call call, Response response) {
      // Every delivered response completes the future normally, whatever it contains; only
      // onFailure completes it exceptionally.
      future.complete(response);
    }

    @Override public void onFailure(Call call, Throwable t) {
      future.completeExceptionally(t);
    }
  }
}
