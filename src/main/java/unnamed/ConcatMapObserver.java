/*
 * Turns each upstream item into an inner source through the mapper and subscribes to those sources
 * one at a time, so their output reaches downstream in order. Items wait in a queue, and the
 * inherited atomic counter lets only one thread run drain. Calls that arrive during a drain raise
 * the count, so the running loop goes round again. The active flag is set while an inner source
 * runs, and innerComplete clears it so drain can take the next item.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatMapObserver extends AtomicInteger implements StreamObserver, Disposable {

  private static final long serialVersionUID = 8828587559905699186L;

  public final StreamObserver downstream;

  public final MapperFunction mapper;

  public final int prefetch;

  public final ConcatMapInnerObserver innerObserver;

  public SimpleQueue queue;

  public Disposable upstream;

  public volatile boolean active;

  public volatile boolean disposed;

  public volatile boolean done;

  public int fusionMode;

  public ConcatMapObserver(StreamObserver actual, MapperFunction mapper, int prefetch) {
    this.downstream = actual;
    this.mapper = mapper;
    this.prefetch = prefetch;
    this.innerObserver = new ConcatMapInnerObserver(actual, this);
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (DisposableChecks.validate(this.upstream, d)) {
      this.upstream = d;

      if (d instanceof FusedQueueDisposable) {
        FusedQueueDisposable fused = (FusedQueueDisposable) d;

        // A fused mode of 1 is handled as a queue that already holds every item, so done is set
        // and drain runs at once. Mode 2 is a queue that fills later, and each onNext then only
        // signals that polling may go on.
        int mode = fused.requestFusion(3);
        if (mode == 1) {
          this.fusionMode = mode;
          this.queue = fused;
          this.done = true;

          downstream.onSubscribe(this);

          drain();
          return;
        }

        if (mode == 2) {
          this.fusionMode = mode;
          this.queue = fused;

          downstream.onSubscribe(this);

          return;
        }
      }

      this.queue = new LinkedArrayQueue(prefetch);

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(Object item) {
    if (done) {
      return;
    }
    // In fused mode the item is already in the fused queue, so only the drain is needed.
    if (fusionMode == 0) {
      queue.offer(item);
    }
    drain();
  }

  @Override
  public void onError(Throwable error) {
    if (done) {
      ErrorPlugins.onError(error);
      return;
    }
    done = true;
    dispose();
    downstream.onError(error);
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    drain();
  }

  @Override
  public void dispose() {
    disposed = true;
    innerObserver.cancel();
    upstream.dispose();
    // If no drain is running, the queue is cleared here; otherwise the running loop sees disposed
    // and clears it. The counter stays raised, so later drain calls return at once.
    if (getAndIncrement() == 0) {
      queue.clear();
    }
  }

  public void innerComplete() {
    active = false;
    drain();
  }

  public void drain() {
    if (getAndIncrement() != 0) {
      return;
    }

    for (; ; ) {
      if (disposed) {
        queue.clear();
        return;
      }

      if (!active) {

        // done is read before polling, so completion is signalled only when the source had
        // finished before the queue was found empty, and an item offered in between is not lost.
        boolean wasDone = done;

        Object item;

        try {
          item = queue.poll();
        } catch (Throwable ex) {
          ExceptionHelper.throwIfFatal(ex);
          dispose();
          queue.clear();
          downstream.onError(ex);
          return;
        }

        boolean empty = item == null;

        if (wasDone && empty) {
          disposed = true;
          downstream.onComplete();
          return;
        }

        if (!empty) {
          StreamSource source;

          try {
            source =
                (StreamSource)
                    ObjectChecks.requireNonNull(mapper.apply(item), "The mapper returned a null ObservableSource");
          } catch (Throwable ex) {
            ExceptionHelper.throwIfFatal(ex);
            dispose();
            queue.clear();
            downstream.onError(ex);
            return;
          }

          active = true;
          source.subscribe(innerObserver);
        }
      }

      // While an inner source is active the loop polls nothing. For example, a counter of 2 after
      // a missed call drops to 1 and loops once more, then drops to 0 and exits.
      if (decrementAndGet() == 0) {
        break;
      }
    }
  }
}
