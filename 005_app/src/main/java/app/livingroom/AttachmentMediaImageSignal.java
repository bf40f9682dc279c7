package app.livingroom;

public final class AttachmentMediaImageSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "attachment_media_image". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public AttachmentMediaImageSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
