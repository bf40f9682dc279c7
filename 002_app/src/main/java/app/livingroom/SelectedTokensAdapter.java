/*
 * Backs a multiple-choice list of tokens. Each row is a checked text view whose check shows
 * whether its token is kept. toggleItem flips the token's membership in pendingRemoval and
 * redraws, so getView then shows the row unchecked, or checked again.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Lists the picker's selected tokens in its dialog. A tap marks a token for removal, or unmarks
 * it; marked tokens show unchecked until the dialog's positive button removes them.
 */
public final class SelectedTokensAdapter extends BaseAdapter {
    public ImmutableList items;
    /**
     * Holds the tokens themselves, not positions, so equal tokens listed twice share one mark.
     */
    public final Set pendingRemoval = new HashSet();

    public SelectedTokensAdapter(ImmutableList items) {
        this.items = items;
    }

    public final void toggleItem(int position) {
        Object token = this.items.get(position);
        // remove returns false when the token was unmarked, and only then is it added. Two taps
        // therefore restore the start state.
        if (!this.pendingRemoval.remove(token)) {
            this.pendingRemoval.add(token);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused only if it is already a CheckedTextView. Otherwise the platform
        // multiple-choice row is inflated without being attached to the parent.
        CheckedTextView row = view instanceof CheckedTextView ? (CheckedTextView) view
                : (CheckedTextView) LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, viewGroup, false);
        BaseToken token = (BaseToken) this.items.get(position);
        row.setText(token.getDisplayText());
        row.setChecked(!this.pendingRemoval.contains(token));
        return row;
    }
}
