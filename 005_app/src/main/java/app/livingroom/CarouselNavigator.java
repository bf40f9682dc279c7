/*
 * Moves the carousel's view pager to a given page or to the next page, skipping out-of-range
 * targets, or closes the whole carousel through its fragment.
 */
package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Moves the carousel: to a page, to the next one, or away altogether. */
public final class CarouselNavigator {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final CarouselViewPager viewPager;
    public final CarouselPagerAdapter adapter;

    public CarouselNavigator(InstantArticlesCarouselDialogFragment fragment, CarouselViewPager viewPager, CarouselPagerAdapter adapter) {
        this.fragment = fragment;
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    public void goTo(int position) {
        // Out-of-range positions are ignored. For example, next() on the last of 5 pages asks for
        // 5, which equals getCount(), so nothing moves.
        if (position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position);
        }
    }

    public void next() {
        goTo(viewPager.getCurrentItem() + 1);
    }

    /**
     * Same two steps as the close button's listener: set the flag first, then dismiss.
     */
    public void close() {
        fragment.closeCalled = true;
        fragment.swipeToDismissLayout.dismiss();
    }
}
