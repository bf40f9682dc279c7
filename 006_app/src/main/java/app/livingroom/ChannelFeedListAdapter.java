/*
 * Wraps the feed's list adapter and forwards each call to it, while an observer relays the wrapped
 * adapter's change and invalidation notices to this adapter's own observers. Once dispose runs,
 * the wrapped adapter is dropped and the counts fall back to zero rows and one view type, so the
 * list shows nothing.
 */
package app.livingroom;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * The channel feed's list adapter: shows the rows of the feed adapter it wraps and, once disposed,
 * none.
 */
public final class ChannelFeedListAdapter extends BaseAdapter implements ChannelFeedAdapter {
    private ListAdapter feedAdapter;
    /**
     * Registered on the wrapped adapter in the constructor and removed in dispose, so the list
     * redraws whenever the feed's rows change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public ChannelFeedListAdapter(ListAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
        feedAdapter.registerDataSetObserver(this.observer);
    }

    @Override
    public final int getCount() {
        // Zero after dispose, when the wrapped adapter is null.
        return this.feedAdapter == null ? 0 : this.feedAdapter.getCount();
    }

    @Override
    public final int getItemCount() {
        return getCount();
    }

    @Override
    public final Object getItem(int position) {
        return this.feedAdapter.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        return this.feedAdapter.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.feedAdapter.getItemViewType(position);
    }

    @Override
    public final int getViewTypeCount() {
        // One rather than zero after dispose, as a list adapter must report at least one view
        // type.
        return this.feedAdapter == null ? 1 : this.feedAdapter.getViewTypeCount();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.feedAdapter.getView(position, convertView, parent);
    }

    @Override
    public final void dispose() {
        // A second call finds the adapter already null and does nothing.
        if (this.feedAdapter != null) {
            this.feedAdapter.unregisterDataSetObserver(this.observer);
            if (this.feedAdapter instanceof DisposableAdapter) {
                ((DisposableAdapter) this.feedAdapter).dispose();
            }
            this.feedAdapter = null;
            // Tells the list the count is now zero, so it stops asking for rows of the released
            // adapter.
            notifyDataSetChanged();
        }
    }
}
