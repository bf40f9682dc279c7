package app.livingroom;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages through the effect categories; one page per category.
 */
public final class EffectsPager {
    public final ViewPager viewPager;
    public int selectedPage = -1;
    /** Selects the next page even when it is already the selected one; cleared by selectPage. */
    public boolean forceSelect;

    public EffectsPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public final void selectPage(int index) {
        if (index == this.selectedPage && !this.forceSelect) {
            return;
        }
        this.forceSelect = false;
        this.selectedPage = index;
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(index, false);
        }
    }

    public final void refresh() {
        if (this.viewPager != null && this.viewPager.getAdapter() != null) {
            this.viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
