package app.livingroom;

/**
 * A ChannelFeedItem whose visibility check always returns false.
 */
public final class PrefetchableFeedItem extends ChannelFeedItem implements ChannelFeedVisibilityCheck {
  public PrefetchableFeedItem(FeedProps props, boolean adaptive, boolean prefetch) {
    super(props, adaptive, prefetch);
  }

  /**
   * Always false, whatever the props or flags.
   */
  @Override
  public final boolean isVisible() {
    return false;
  }
}
