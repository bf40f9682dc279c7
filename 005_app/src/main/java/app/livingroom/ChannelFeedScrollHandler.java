/*
 * Listens to scrolling in the channel feed root view. On each scroll it schedules prefetch for up
 * to three deferred stories, starting at the last visible item, then shows or hides the title bar.
 * On scroll-state changes it drives the scroll-idle controller, the feed status timer, the scroll
 * frame tracking and, below API 21, garbage-collection hints. State 0 is treated as idle and any
 * other state as active.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class ChannelFeedScrollHandler implements ChannelScrollListener {
    public final ChannelFeedRootView rootView;

    public ChannelFeedScrollHandler(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onScrolled(int firstVisiblePosition, int visibleCount, int totalCount) {
        // Prefetch deferred stories among the next few items after the last visible one.
        if (this.rootView.isVisible() && visibleCount > 0 && totalCount > 0) {
            // Turns the raw list position of the last visible row into an index into the ad-gap
            // controller's items. Example: first 4 and count 3 give raw position 6.
            int lastVisibleAdjusted =
                    this.rootView.feedView.getAdjustedPosition(
                            firstVisiblePosition + visibleCount - 1);

            // Limits the scan to three items and to what remains in the controller. Example: size
            // 10 and adjusted index 8 give min(3, 2) = 2, so indices 8 and 9 are checked; an index
            // at or past the end gives a limit of 0 or less, and the loop does not run.
            int limit =
                    Math.min(
                            3,
                            ((ChannelFeedAdGapController)
                                            ServiceLocator.getService(
                                                    1, 32773, this.rootView.injectionContext))
                                    .size()
                                    - lastVisibleAdjusted);

            for (int i = 0; i < limit; i++) {
                int index = lastVisibleAdjusted + i;

                FeedUnit feedUnit =
                        (FeedUnit)
                                ((ChannelFeedAdGapController)
                                                ServiceLocator.getService(
                                                        1, 32773, this.rootView.injectionContext))
                                        .getItemAt(index)
                                        .props
                                        .feedUnit;
                if (feedUnit != null
                        && "Story".equals(feedUnit.getTypeName())) {
                    GraphQLStory story = (GraphQLStory) feedUnit;
                    // Only stories deferred earlier into pendingStories are prefetched here, and
                    // each is removed right after scheduling, so later scrolls do not schedule it
                    // again.
                    if (this.rootView.pendingStories.contains(story)) {
                        ((PrefetchPolicy)
                                        ServiceLocator.getService(
                                                19, 33076, this.rootView.injectionContext))
                                .schedulePrefetch(story, PrefetchSource.CHANNEL);
                        this.rootView.pendingStories.remove(story);
                    }
                }
            }
        }

        // Computed outside the visibility check, so the title bar is updated on every scroll, even
        // while the root view is hidden.
        boolean hasHeaderParams =
                this.rootView.params != null
                        && this.rootView.params.headerParams != null;

        // Show the title bar unless header params are set and no more stories remain, or the flag hides it.
        if (!hasHeaderParams || this.rootView.feedView.hasMoreStories()) {
            // A true value from the locator hides the bar; the early return stops the GONE call
            // below from undoing VISIBLE.
            if (!((Boolean)
                            ServiceLocator.getService(
                                    60, 24997, this.rootView.injectionContext))
                    .booleanValue()) {
                this.rootView.titleBar.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.rootView.titleBar.setVisibility(View.GONE);
    }

    @Override
    public final void onScrollStateChanged(int scrollState) {
        ScrollIdleController scrollIdleController =
                (ScrollIdleController)
                        ServiceLocator.getService(10, 32778, this.rootView.injectionContext);
        // Idle handling is skipped entirely while the experiments holder reports enabled; for a
        // non-idle state, pending message 1 is removed before onScrollActive runs.
        if (!((ExperimentsHolder)
                        ServiceLocator.getService(0, 32777, scrollIdleController.injectionContext))
                .isEnabled()) {
            if (scrollState == 0) {
                ScrollIdleController.onScrollIdle(scrollIdleController);
            } else {
                scrollIdleController.handler.removeMessages(1);
                ScrollIdleController.onScrollActive(scrollIdleController);
            }
        }

        FeedStatusController feedFeedStatusController =
                (FeedStatusController)
                        ServiceLocator.getService(12, 32780, this.rootView.injectionContext);
        // Message 1 is scheduled 2000 ms ahead only while the feed is idle, a target exists and
        // the tracked view is a ChannelVideoView. Every other case cancels it, so each new scroll
        // restarts the 2 s wait.
        if (feedFeedStatusController.target != null) {
            Object obj = feedFeedStatusController.viewRef != null
                    ? feedFeedStatusController.viewRef.get()
                    : null;
            boolean isFeedVideoViewActive = obj instanceof ChannelVideoView;
            if (!isFeedVideoViewActive || scrollState != 0) {
                feedFeedStatusController.handler.removeMessages(1);
            } else {
                feedFeedStatusController.handler.sendEmptyMessageDelayed(1, 2000L);
            }
        } else {
            feedFeedStatusController.handler.removeMessages(1);
        }

        ScrollFrameTracker perfLogger = this.rootView.scrollPerfMarker;

        // Frame tracking ends when the feed goes idle and begins on any other state.
        if (scrollState == 0) {
            perfLogger.endScroll();
        } else {
            perfLogger.beginScroll();
        }

        // Hint the garbage collector while scrolling below API level 21.
        if (!SdkVersionChecker.isAtLeast(21)) {
            if (scrollState == 0) {
                // badTimeActive pairs the hints. getAndSet(true) sends badTimeToDoGc only on the
                // first non-idle state, and getAndSet(false) sends notAsBadTimeToDoGc only while a
                // bad-time hint is still open.
                if (GcScrollHints.isEnabled(3) && GcScrollHints.badTimeActive.getAndSet(false)) {
                    GcScrollHints.gcManager.notAsBadTimeToDoGc();
                }
            } else if (GcScrollHints.isEnabled(3) && !GcScrollHints.badTimeActive.getAndSet(true)) {
                GcHint hint = GcScrollHints.createHint(3);
                GcScrollHints.gcManager.badTimeToDoGc(hint);
            }
        }
    }
}
