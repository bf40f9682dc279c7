/*
 * Logging state for feedback: two BaseMaps created empty along with the store, the current logging
 * params, and a ScopeSnapshot built from the injector.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public final class FeedbackLoggingStore {
  public final BaseMap pendingEvents = new BaseMap();
  public final BaseMap sentEvents = new BaseMap();
  public FeedbackLoggingParams loggingParams;

  public ScopeSnapshot provider;

  public FeedbackLoggingStore(InjectorContext injector) {
    provider = new ScopeSnapshot(6, injector);
  }
}
