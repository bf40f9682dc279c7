package app.livingroom;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;

/**
 * Marks the feed's viewer context ready once loaded, and shows the feed if all else is ready; a
 * failed load shows the screen's error text, as the feed can't be shown without it.
 */
public final class PagesFeedViewerContextCallback implements ViewerContextLoadCallback {
    public final PagesFeedScreenFragment fragment;

    public PagesFeedViewerContextCallback(PagesFeedScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ViewerContext viewerContext) {
        this.fragment.isViewerContextReady = true;
        PagesFeedScreenFragment.showFeedFragmentIfReady(this.fragment);
    }

    @Override
    public final void onFailure() {
        this.fragment.isViewerContextReady = false;
        View view = this.fragment.getView();
        if (view != null) {
            view.findViewById(R.id.pages_feed_screen_error).setVisibility(View.VISIBLE);
        }
    }
}
