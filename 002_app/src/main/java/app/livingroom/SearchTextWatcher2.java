/*
 * Keeps the fragment's selection and controls in step with edits to the token field. After each
 * edit it removes, but only while the field has focus, any selected non-group item whose text no
 * longer appears in the field. It then passes the user-entered plain text to the adapter's editor
 * state as the query, updates the done button, redraws the list and sets the clear button's
 * visibility.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.litho.ComponentHost;

import java.util.ArrayList;

public final class SearchTextWatcher2 implements TextWatcher {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SearchTextWatcher2(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment2) {
        this.fragment = friendSuggestionsAndSelectorFragment2;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.fragment.tokenEditText.hasFocus()) {
            // The loop walks a copy because items are removed from selectedTokens inside it;
            // removing during iteration of the live collection could throw
            // ConcurrentModificationException.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.fragment.selectedTokens);
            // Drops selected tokens whose text was deleted from the input
            for (SuggestionItem item : (ArrayList<SuggestionItem>) arrayList) {
                if (!(item instanceof SuggestionGroup)) {
                    String text = item.getText();
                    // Example: with field text "Ann, Bob" and a selected item whose text is
                    // "Carl", contains is false, so the item is removed and passed to
                    // onTokenRemoved; groups are never removed here.
                    if (!editable.subSequence(0, editable.length()).toString().contains(text)) {
                        this.fragment.selectedTokens.remove(item);
                        FriendSuggestionsAndSelectorFragment.onTokenRemoved(this.fragment, item);
                    }
                }
            }
        }
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment3 = this.fragment;
        friendSuggestionsAndSelectorFragment3.suggestionsAdapter.getEditorState().setQuery(friendSuggestionsAndSelectorFragment3.tokenEditText.getUserEnteredPlainText());
        FriendSuggestionsAndSelectorFragment.updateDoneButton(this.fragment);
        this.fragment.suggestionsAdapter.notifyDataSetChanged();
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment4 = this.fragment;
        // The clear button follows the text, not the selection; INVISIBLE keeps
        // its space in the layout.
        boolean hasText = false;
        if (!editable.toString().isEmpty()) {
            hasText = true;
        }
        ((ComponentHost) friendSuggestionsAndSelectorFragment4.clearButton).setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
