package app.livingroom;

public final class ClientCacheDataSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "client_cache_data" with length 1. The FeedSignals passed in is still under construction; its maps are unset.
   */
  public ClientCacheDataSignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
