package app.livingroom;

public final class IsUnfollowedSignal extends SignalBase {
  public final FeedSignals signals;

  /**
   * FeedSignals registers this as "is_unfollowed". The FeedSignals passed in is still under construction; its maps are unset.
   */
  public IsUnfollowedSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
