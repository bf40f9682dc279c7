package app.livingroom;

/**
 * The friend selector's clear-tags button: drops every picked token and the typed query, then
 * redraws the rows and the done button.
 */
public final class ClearTagClickListener implements ClearTagListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public ClearTagClickListener(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClearTags() {
        // The tokens are spans of the edit text, so emptying the text removes them with the query.
        this.fragment.tokenEditText.setText("");
        this.fragment.selectedTokens.clear();
        FriendSuggestionsAndSelectorFragment.updateDoneButton(this.fragment);
        this.fragment.suggestionsAdapter.notifyDataSetChanged();
    }
}
