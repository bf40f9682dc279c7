package app.livingroom;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Once the carousel's pager comes to rest, the carousel may show its swipe hint. */
public final class CarouselStateHandler implements CarouselStateListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselStateHandler(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCarouselStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            fragment.maybeShowSwipeNudge();
        }
    }
}
