package app.livingroom;

import androidx.viewpager.widget.ViewPager;

/** Told by a pager when its pages scroll, settle, and when another page is selected. */
public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
