/*
 * Backs the viewers dialog's list with a plain list of viewers: each row is a TextView showing a
 * viewer's id, and each row's position doubles as its item id.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of the viewers dialog: one per viewer, in list order. */
public final class ViewersAdapter extends BaseAdapter {
    /**
     * Every entry must be a ViewerItem, because getView casts it, and the adapter reads this list
     * directly rather than a copy.
     */
    public final List viewers = new ArrayList();

    @Override
    public final int getCount() {
        return this.viewers.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.viewers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Because ids are positions, a viewer's id shifts whenever an earlier viewer is added or
        // removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; any other view is replaced by a new
        // TextView built from the parent's context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(((ViewerItem) this.viewers.get(position)).id);
        return row;
    }
}
