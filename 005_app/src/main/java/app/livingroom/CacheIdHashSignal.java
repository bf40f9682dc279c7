package app.livingroom;

public final class CacheIdHashSignal extends SignalBase {
  /**
   * FeedSignals registers this as "cache_id_hash".
   */
  public CacheIdHashSignal(final String name) {
    super(name);
  }
}
