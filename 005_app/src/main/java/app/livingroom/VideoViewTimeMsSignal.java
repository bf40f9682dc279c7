package app.livingroom;

public final class VideoViewTimeMsSignal extends SignalBase {
  /**
   * FeedSignals registers this as "video_view_time_ms" with length 15.
   */
  public VideoViewTimeMsSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
