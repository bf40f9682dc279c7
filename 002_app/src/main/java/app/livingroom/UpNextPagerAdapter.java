/*
 * Each page is a view held in items, and that view is also the page object, so isViewFromObject
 * compares identity.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The pages of the up-next pager: one view each, the player's first. */
public final class UpNextPagerAdapter extends PagerAdapterBase {
    public final List items = new ArrayList();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) this.items.get(position);
        // Android throws if a view that already has a parent is added again, so a view still
        // attached is only returned.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void refresh() {
        // The pager recounts its pages from items on this call.
        notifyDataSetChanged();
    }
}
