/*
 * Supplies an immutable list of rows to a ListView, and reuses a TokenRowView when the list passes
 * one back.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.common.collect.ImmutableList;

/** The rows of a search result list, each a TokenRowView; user and thread rows show their check box. */
public final class SearchResultsAdapter extends BaseAdapter {
    private ImmutableList rows = ImmutableList.of();

    public final void setRows(ImmutableList rows) {
        // A null list becomes empty, so getCount never fails, and notifyDataSetChanged redraws the
        // list at once.
        this.rows = rows == null ? ImmutableList.of() : rows;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they shift when the rows change.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TokenRowView row = convertView instanceof TokenRowView ? (TokenRowView) convertView : new TokenRowView(parent.getContext());
        // Every row must be a SearchListItem, or this cast throws.
        SearchListItem item = (SearchListItem) rows.get(position);
        // The third argument is true only for SearchRow items.
        row.bind(item.getTitle(), item.isSelected(), item instanceof SearchRow);
        return row;
    }
}
