package app.livingroom;

public final class AttachmentStyleSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "attachment_style". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AttachmentStyleSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
