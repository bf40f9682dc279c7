/*
 * Scrolls the photos feed to a photo once the recycler is ready, retrying through postRetry up to
 * a limit. On success it scrolls, calls scrollWhenLaidOut with false and ends the scroll_to_photo
 * perf marker. After the last retry it reports the story id and calls scrollWhenLaidOut with true.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;

public final class ScrollToPhotoRunnable implements Runnable {
    public final PhotosFeedFragment fragment;
    /**
     * Going by the call below, scrollX is an item index among the photo rows and scrollY is a
     * pixel offset.
     */
    public final int scrollX;
    public final int scrollY;
    public final int retryCount;

    @Override
    public final void run() {
        if (this.fragment.recyclerHolder.isReady()) {
            FeedRowState feedRowState = this.fragment.recyclerHolder;
            int i = this.scrollX;
            PhotosFeedFragment photosFeedFragment = this.fragment;
            // The prefix section's rows come before the photos, so its size is added: 2 prefix
            // rows and index 5 scroll to row 7.
            feedRowState.scrollToOffset(photosFeedFragment.feedAdapterHelper.prefixSection.items.size() + i, this.scrollY);
            PhotosFeedFragment.scrollWhenLaidOut(this.fragment, false);
            this.fragment.perfLogger.logger.markPoint("view_rendered");
            this.fragment.perfLogger.logger.finish("scroll_to_photo");
        } else if (this.retryCount < 3) {
            PhotosFeedFragment photosFeedFragment2 = this.fragment;
            int i2 = this.scrollX;
            int i3 = this.scrollY;
            int i4 = this.retryCount + 1;
            photosFeedFragment2.recyclerHolder.postRetry(new ScrollToPhotoRunnable(photosFeedFragment2, i2, i3, i4));
        } else {
            PhotosFeedFragment photosFeedFragment3 = this.fragment;
            ErrorReporter7 reporter = photosFeedFragment3.errorReporter;
            Object[] objArr = new Object[1];
            // A missing story wrapper is reported as "unknown".
            objArr[0] = photosFeedFragment3.storyWrapper != null ? ((GraphQLStory) photosFeedFragment3.storyWrapper.story).getId() : "unknown";
            reporter.report("PhotosFeedFragment_inconsistentAdapterViewCountThreshold", StringFormatUtil.formatStrLocaleSafe("GraphQLStory Id is %s", objArr));
            PhotosFeedFragment.scrollWhenLaidOut(this.fragment, true);
        }
    }

    public ScrollToPhotoRunnable(PhotosFeedFragment photosFeedFragment, int scrollX, int scrollY, int retryCount) {
        this.fragment = photosFeedFragment;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.retryCount = retryCount;
    }
}
