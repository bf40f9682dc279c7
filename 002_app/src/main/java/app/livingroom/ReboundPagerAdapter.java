/*
 * Presents an immutable list of views as pager pages: the count is the list size, the id is the
 * position, and each page is the list's own view.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.ImmutableList;

/** The pages of the social player's rebound pager: one player view each. */
public final class ReboundPagerAdapter extends BaseAdapter {
    /**
     * The list is replaced whole rather than changed; it starts empty, so there are no pages until
     * it is set.
     */
    public ImmutableList items = ImmutableList.of();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because ids are positions, an item's id changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item is cast to View and returned as is; convertView is not reused.
        return (View) this.items.get(position);
    }
}
