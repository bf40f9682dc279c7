package app.livingroom;

import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * A tap on the swipe hint does what the hint asks: the carousel moves to the next page. The time
 * the hint was shown and the shown count it was shown with are kept with it.
 */
public final class NudgeClickCallback implements View.OnClickListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final long shownAt;
    public final int shownCount;

    public NudgeClickCallback(InstantArticlesCarouselDialogFragment fragment, long shownAt, int shownCount) {
        this.fragment = fragment;
        this.shownAt = shownAt;
        this.shownCount = shownCount;
    }

    @Override
    public final void onClick(View view) {
        CarouselViewPager pager = fragment.viewPager;
        if (pager != null) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
