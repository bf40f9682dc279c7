package app.livingroom;

import androidx.viewpager.widget.ViewPager;

/** Ties a tab header to the pager whose pages it names. */
public final class TabsBinder {
    public TabsBinder(InjectorContext injector) {
    }

    public final void bind(ViewPager viewPager, PagerIndicator header) {
        header.setViewPager(viewPager);
    }
}
