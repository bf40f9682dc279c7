package app.livingroom;

public final class ImageRequestTotalSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "image_request_total". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public ImageRequestTotalSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
