/*
 * Performance listener that opens a marker when selected image producers start and closes it with
 * a status when they succeed, fail or are cancelled; the request-level callbacks and producer
 * events are no-ops. A shared instance is built lazily by getInstance, and the private constructor
 * takes the perf logger and config store from the injector. Start and end find the same marker by
 * deriving one key from the request id and producer name, and both sides apply the same
 * isLoggingEnabled filter.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Logs performance markers for image producers.
 */
@Singleton
public final class MarkerLoggingListener implements CacheControl {
  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees the fully
   * constructed object.
   */
  private static volatile MarkerLoggingListener instance = null;
  private final GatekeeperStore qeStore;
  public final QuickPerformanceLogger markerLogger;

  public static final MarkerLoggingListener getInstance(
      InjectorContext injectorContext) {
    // Creation happens under the class lock and only when the scope guard is non-null; the guard
    // is exited in finally even if construction throws. If no instance exists and the guard is
    // null, this returns null.
    if (instance == null) {
      synchronized (MarkerLoggingListener.class) {
        ScopeGuard scopeProvider = ScopeGuard.enter(instance, injectorContext);
        if (scopeProvider != null) {
          try {
            instance = new MarkerLoggingListener(injectorContext.getApplicationInjector());
          } finally {
            scopeProvider.exit();
          }
        }
      }
    }
    return instance;
  }


  @Override
  public final void onRequestCancelled(String requestId) {
  }

  @Override
  public final void onRequestStart(ImageRequest2 imageRequest, Object callerContext, String requestId, boolean isPrefetch) {
      // NOOP;
  }

  @Override
  public final void onRequestFailed(ImageRequest2 imageRequest, String requestId, Throwable throwable, boolean isPrefetch) {
      // NOOP;
  }

  @Override
  public final void onRequestSucceeded(ImageRequest2 imageRequest, String requestId, boolean isPrefetch) {
      // NOOP;
  }

  @Override
  public final boolean requiresExtraMap(String requestId) {
      return false;
  }

  @Override
  public final void onProducerStart(String requestId, String producerName) {
    if (isLoggingEnabled(producerName)) {
      // Key example: requestId "a" and producerName "b" give 97 * 31 + 98 = 3105; a null value
      // contributes 0. Overflow wraps silently, which keeps start and end consistent because
      // endMarker uses the same formula.
      int hashCode = requestId == null ? 0 : requestId.hashCode();
      hashCode = hashCode * 31 + (producerName == null ? 0 : producerName.hashCode());
      markerLogger.markerStart(33357825, hashCode);
      // The producer name is attached as an annotation to the marker just started.
      markerLogger.markerAnnotate(33357825, hashCode, "producer-name", producerName);
    }
  }

  @Override
  public final void onProducerEvent(String requestId, String producerName, String eventName) {
      // NOOP;
  }

  @Override
  public final void onProducerFinishWithSuccess(String requestId, String producerName, Map extraMap) {
    if (isLoggingEnabled(producerName)) {
      // Success, failure and cancellation end the marker with statuses 2, 3 and 4 respectively.
      endMarker(requestId, producerName, (short) 2);;
    }
  }

  @Override
  public final void onProducerFinishWithFailure(String requestId, String producerName, Throwable throwable, Map extraMap) {
    if (isLoggingEnabled(producerName)) {
      endMarker(requestId, producerName, (short) 3);
    }
  }

  @Override
  public final void onProducerFinishWithCancellation(String requestId, String producerName, Map extraMap) {
    if (isLoggingEnabled(producerName)) {
      endMarker(requestId, producerName, (short) 4);;
    }
  }

  @Override
  public final void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
      // NOOP;
  }

  private MarkerLoggingListener(InjectorContext mLocalContext) {
    this.markerLogger = PerfLoggerProvider2.get(mLocalContext);
    this.qeStore = MobileConfigProvider.get(mLocalContext);
  }

  /**
   * Both the config flag and a match against one of two table entries are needed; a null
   * producerName never matches, because equals is called on the table value.
   */
  private boolean isLoggingEnabled(String producerName) {
    return ((ConfigStore) this.qeStore).getBoolean(282656093243073L) && (
        StringTable.get(9).equals(producerName) ||
        StringTable.get(122).equals(producerName));
  }

  /**
   * Must derive the key exactly as onProducerStart does, or the end call would target a marker
   * that was never started.
   */
  private void endMarker(String requestId, String producerName, short status) {
    int hashCode = requestId == null ? 0 : requestId.hashCode();
    hashCode = hashCode * 31 + (producerName == null ? 0 : producerName.hashCode());
    markerLogger.markerEnd(33357825, hashCode, status);
  }
}
