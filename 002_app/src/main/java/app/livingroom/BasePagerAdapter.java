package app.livingroom;

import androidx.viewpager.widget.PagerAdapter;

/** An adapter of the interaction pager's pages; the pager lays its pages out again when they change. */
public abstract class BasePagerAdapter extends PagerAdapter {
    public void notifyPagesChanged() {
        notifyDataSetChanged();
    }
}
