package app.livingroom;

/** Keeps the session's current position at the page the pager has selected. */
public final class CarouselPageSelectionListener extends CarouselPageChangeListener {
    public final CarouselViewPager viewPager;
    public final CarouselSessionState sessionState;

    public CarouselPageSelectionListener(CarouselViewPager viewPager, CarouselSessionState sessionState) {
        this.viewPager = viewPager;
        this.sessionState = sessionState;
    }

    @Override
    public void onPageSelected(int position) {
        sessionState.currentPosition = position;
    }
}
