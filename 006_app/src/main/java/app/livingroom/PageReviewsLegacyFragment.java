/*
 * Hosts the reviews feed fragment as a child, in a container made with a fresh view id. The feed
 * is added only on first creation.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment;

/** A page's reviews tab inside the page's surface: the page's reviews feed, with the tab's arguments. */
public final class PageReviewsLegacyFragment extends BaseFragment implements AnalyticsNamed {
    private FrameLayout container;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        this.container = new FrameLayout(inflater.getContext());
        this.container.setId(View.generateViewId());
        return this.container;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On a restore the child manager recreates the feed itself, so it is added only when there
        // is no saved state.
        if (bundle == null) {
            PageReviewsFeedFullscreenFragment reviews = new PageReviewsFeedFullscreenFragment();
            // The feed gets its own copy of this tab's arguments, so keys it adds or removes do
            // not change this fragment's bundle.
            reviews.setArguments(new Bundle(getArguments()));
            getChildFragmentManager().beginTransaction().replace(this.container.getId(), reviews).commit();
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "page_reviews_fragment";
    }
}
