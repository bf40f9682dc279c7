package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * An interface for a listener to FeedUnit additions into the
 * ChannelFeedAdGapController.
 */
public interface FeedUnitListener {

  /**
   * Called once per stored item, after it has been added and outside the items lock.
   */
  void onFeedUnitAdded(FeedUnit item);
}
