/*
 * On each page selection, walks every page of the fragment's pager adapter, tells the selected
 * page it is active and every other page that it is inactive, and skips pages that are not
 * Pageable or whose fragment is not added.
 */
package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * Activates the page the carousel selects and deactivates the others, so only the page in view
 * plays its media.
 */
public final class CarouselPageListener extends CarouselPageChangeListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselPageListener(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        CarouselPagerAdapter adapter = fragment.pagerAdapter;
        // Until the fragment has an adapter there are no pages to tell, so the selection is
        // ignored.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            CarouselPage page = adapter.getPage(i);
            // A page the pager has not instantiated, or has already destroyed, has no added
            // fragment and is left alone.
            if (page instanceof Pageable && page.getFragment().isAdded()) {
                if (i == position) {
                    ((Pageable) page).onPageActivated();
                } else {
                    ((Pageable) page).onPageDeactivated();
                }
            }
        }
    }
}
