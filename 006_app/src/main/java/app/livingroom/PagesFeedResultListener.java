package app.livingroom;

import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;

/** Hands the fetched feed screen to its fragment, which shows it once everything else is ready. */
public final class PagesFeedResultListener {
    public final PagesFeedScreenFragment fragment;

    public PagesFeedResultListener(PagesFeedScreenFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResult(Object screenData) {
        this.fragment.screenData = screenData;
        PagesFeedScreenFragment.showFeedFragmentIfReady(this.fragment);
    }
}
