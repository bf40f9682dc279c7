package app.livingroom;

public final class AttachmentMediaSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "attachment_media". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AttachmentMediaSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
