package app.livingroom;

public final class VideoStateSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "video_state". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public VideoStateSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
