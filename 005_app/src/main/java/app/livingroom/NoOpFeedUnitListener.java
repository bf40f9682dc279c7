package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * A class that listens to additions to ChannelFeedAdGapController and does nothing.
 */
public final class NoOpFeedUnitListener implements FeedUnitListener {
  /**
   * A single shared instance is the default listener, so addItemSeen can call the listener without
   * a null check.
   */
  public NoOpFeedUnitListener() {
  }

  @Override
  public final void onFeedUnitAdded(FeedUnit feedUnit) {
  }
}
