/*
 * Submits an empty task to the feed mutation coordinator's executor and waits up to two seconds
 * for it to finish; a timeout, interruption or failure is logged, not thrown.
 */
package app.livingroom;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Waits until the feed mutations already dispatched to the edge caches have been applied. */
public class FeedStoreFlusher {
  private static final long FLUSH_TIMEOUT_MS = 2000;

  public final ScopeSnapshot injector;

  public FeedStoreFlusher(InjectorLike injector) {
    this.injector = new ScopeSnapshot(1, injector);
  }

  public final void flush() {
    FeedDBMutationCoordinator coordinator =
        (FeedDBMutationCoordinator) ServiceLocator.getService(0, 33424, injector);
    // The empty task is only a marker, and its completion is what the wait observes.
    Future<?> marker = coordinator.executor.submit(() -> {});
    try {
      marker.get(FLUSH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      // After logging, flush returns normally, so the caller goes on without knowing whether the
      // wait succeeded.
      LogUtil.logError("FeedStoreFlusher", "Pending feed mutations not flushed %s", e);
    }
  }
}
