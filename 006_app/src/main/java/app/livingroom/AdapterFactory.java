/*
 * Makes the channel feed's list adapter. FeedRowsAdapter reads the builder's items, enabled flag,
 * row part provider and story list environment on every call, so builder changes show on the next
 * redraw; each row is a FrameLayout whose tag keeps the SinglePartRow bound to it until the view
 * is reused.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/** Makes the list adapters of the channel feed. */
public class AdapterFactory {

    public ListAdapter createAdapter(FeedAdapterBuilder builder) {
        return new FeedRowsAdapter(builder);
    }

    /**
     * One row for each item of the ad gap controller, bound by the row part in the story list's
     * environment where the story list is one. A builder that is not enabled gives no rows.
     */
    public static final class FeedRowsAdapter extends BaseAdapter implements DisposableAdapter {
        private final FeedAdapterBuilder builder;
        private boolean disposed;

        public FeedRowsAdapter(FeedAdapterBuilder builder) {
            this.builder = builder;
        }

        @Override
        public final int getCount() {
            // Disposal, a disabled builder or missing items each give zero rows, so the list shows
            // nothing.
            return this.disposed || !this.builder.enabled || this.builder.items == null ? 0 : this.builder.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.builder.items.getItemAt(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout rowView = convertView instanceof FrameLayout ? (FrameLayout) convertView : new FrameLayout(parent.getContext());
            // A recycled view still holds the row bound for its previous item; it is unbound and
            // its tag cleared first so the old binding does not stay on the reused view.
            Object shown = rowView.getTag();
            if (shown instanceof SinglePartRow) {
                ((SinglePartRow) shown).unbind();
                rowView.setTag(null);
            }
            Object part = this.builder.rowPartProvider == null ? null : this.builder.rowPartProvider.get();
            ChannelFeedItem item = (ChannelFeedItem) getItem(position);
            Object environment = this.builder.storyListAdapter;
            // Without a PartDefinition, an item or a ComponentContext3 environment, the row is
            // returned empty with no tag.
            if (part instanceof PartDefinition && item != null && environment instanceof ComponentContext3) {
                SinglePartRow row = new SinglePartRow((PartDefinition) part, (ComponentContext3) environment, item.props);
                row.bind(rowView);
                rowView.setTag(row);
            }
            return rowView;
        }

        @Override
        public final void dispose() {
            // The flag is set before notifying so that the list rereads getCount as zero and drops
            // its rows.
            this.disposed = true;
            notifyDataSetChanged();
        }
    }
}
