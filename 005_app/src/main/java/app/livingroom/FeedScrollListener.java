/*
 * Decides on each scroll callback whether the channel feed should fetch another page. It checks
 * visibility, a story cap, a failure count and a fetch interval, then compares how many stories
 * remain below the last visible row with a threshold from the experiment config.
 */
package app.livingroom;

import com.google.common.base.Strings;

/**
 * Scroll listener that watches list position and fetches more Feed items.
 */
public final class FeedScrollListener implements ChannelScrollListener {
  public final ChannelFeedVideoSectionController controller;

  public FeedScrollListener(ChannelFeedVideoSectionController controller) {
    this.controller = controller;
  }

  @Override
  public void onScrolled(int firstVisiblePosition, int visibleCount, int totalVisible) {
    boolean paginate = false;
    final ChannelFeedViewContext callbacks = this.controller.viewContext;
    // Nothing is fetched while the player is hidden or the channel id is null or empty.
    if (callbacks.isPlayerVisible() &&
        !Strings.isNullOrEmpty(this.controller.videoChannelId)) {
      int storyCount = callbacks.getStoryCount();
      // A maxStoryCount of -1 means no cap; zero or negative visible counts also stop the fetch.
      if ((this.controller.maxStoryCount != -1 && storyCount >= this.controller.maxStoryCount) ||
          (visibleCount <= 0 || totalVisible <= 0)) {
        paginate = false;
      } else if (this.controller.failureCount > 5 ||
          (this.controller.clock.now() - this.controller.lastFetchTimeMs) < 3000) {
        paginate = false;
      } else {
        // Remaining stories equal storyCount - 1 minus the feed index of the last visible row;
        // with 20 stories and index 17, 2 remain, so a threshold of 3 fetches.
        paginate = storyCount - 1 - callbacks.getFeedIndex(
            firstVisiblePosition + visibleCount - 1)
            <= ((ExperimentConfig3) this.controller.config.experimentConfig).getLong(563332205838608L);
      }
    }

    if (paginate) {
      // The request size is 5 passed through clampFetchCount.
      this.controller.fetchNextPage(
          ChannelFeedVideoSectionController.clampFetchCount(this.controller, 5));
    }
  }

  @Override
  public void onScrollStateChanged(int newState) {
  }
}
