/*
 * Because the list is copy-on-write, each loop walks a snapshot. A listener added or removed
 * during a callback therefore does not change the pass in progress.
 */
package app.livingroom;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each page change of the pager to every listener in listeners, in the order added. */
public final class CompositePageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Public and mutable: callers add and remove listeners on the list directly.
     */
    public final CopyOnWriteArrayList<ViewPager.OnPageChangeListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A listener that throws ends the pass, and listeners after it do not hear that change.
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
