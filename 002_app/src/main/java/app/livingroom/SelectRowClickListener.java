/*
 * Handles a tap on a section's expand row. It expands the section at the stored index, hides the
 * soft keyboard using the row view's window token, and tells the adapter to redraw so the
 * section's rows are rebuilt.
 */
package app.livingroom;

import android.view.View;

public final class SelectRowClickListener implements View.OnClickListener {
    public final View anchorView;
    public final TokenListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ((SuggestionSection) this.adapter.getSection(this.position)).setExpanded(true);
        this.adapter.inputMethodManager.hideSoftInputFromWindow(this.anchorView.getWindowToken(), 0);
        this.adapter.notifyDataSetChanged();
    }

    public SelectRowClickListener(TokenListAdapter tokenListAdapter, int position, View view) {
        this.adapter = tokenListAdapter;
        this.position = position;
        this.anchorView = view;
    }
}
