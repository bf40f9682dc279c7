package app.livingroom;

import androidx.viewpager.widget.ViewPager;

/** A page change listener of the carousel; it hears only the calls it overrides. */
public abstract class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
