package app.livingroom;

public final class ImageRequestLoadedSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "image_request_loaded". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public ImageRequestLoadedSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
