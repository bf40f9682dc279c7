/*
 * Handles a tap on a suggestions row by looking up the adapter item at that position. A null item
 * is reported with its position and row id and nothing else happens. A group applies
 * onSuggestionTapped to its members, and any other item is tapped directly; after each non-null
 * tap the done button is refreshed.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.List;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SuggestionItemClickListener(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SuggestionItem suggestionItem = (SuggestionItem) this.fragment.suggestionsAdapter.getItem(i);
        if (suggestionItem == null) {
            this.fragment.errorReporter.reportError("FriendSuggestionsAndSelectorFragment: null token", "Returned by getItem(" + i + "), row id(" + j + ")");
            return;
        }
        if (suggestionItem instanceof SuggestionGroup) {
            FriendSuggestionsAndSelectorFragment selector = this.fragment;
            SuggestionGroup suggestionGroup = (SuggestionGroup) suggestionItem;
            // Selects the group's missing tokens; if all were already selected, toggles every token
            boolean allSelected = true;
            for (SimpleUserToken simpleUserToken : (List<SimpleUserToken>) suggestionGroup.members) {
                if (FriendSuggestionsAndSelectorFragment.countSameUserTokens(selector, simpleUserToken) == 0) {
                    allSelected = false;
                    FriendSuggestionsAndSelectorFragment.onSuggestionTapped(selector, simpleUserToken, selector.tokenEditText);
                }
            }
            // Example: in a group of three where one member has no matching selected token, only
            // that member is tapped and this loop is skipped; when all three already match, each
            // is tapped once here.
            if (allSelected) {
                for (SimpleUserToken simpleUserToken : (List<SimpleUserToken>) suggestionGroup.members) {
                    FriendSuggestionsAndSelectorFragment.onSuggestionTapped(selector, simpleUserToken, selector.tokenEditText);
                }
            }
        } else {
            FriendSuggestionsAndSelectorFragment selector = this.fragment;
            FriendSuggestionsAndSelectorFragment.onSuggestionTapped(selector, suggestionItem, selector.tokenEditText);
        }
        FriendSuggestionsAndSelectorFragment.updateDoneButton(this.fragment);
    }
}
