/*
 * Opens the token search input when the search bar is tapped: it hides the empty-state text, then
 * shows, enables and focuses the token field.
 */
package app.livingroom;

import android.view.View;

public final class SearchBarClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SearchBarClickListener(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The search input only opens once the contact load has hidden the loading
        // view.
        if (this.fragment.loadingView.getVisibility() == View.GONE) {
            this.fragment.emptyStateText.setVisibility(View.GONE);
            this.fragment.tokenEditText.setVisibility(View.VISIBLE);
            this.fragment.tokenEditText.setEnabled(true);
            this.fragment.tokenEditText.requestFocus();
            FriendSuggestionsAndSelectorFragment selector = this.fragment;
            // The keyboard is requested after requestFocus so it attaches to the now focused
            // field.
            selector.inputMethodManager.showSoftInput(selector.tokenEditText, 0);
        }
    }
}
