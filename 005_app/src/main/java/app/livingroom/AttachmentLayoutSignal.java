package app.livingroom;

public final class AttachmentLayoutSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "attachment_layout". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AttachmentLayoutSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
