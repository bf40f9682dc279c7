/*
 * Handles the result of the contact fetch for the friend selector fragment: a failure is reported
 * with its throwable, and a success fills the contacts section of the suggestions adapter and
 * reveals the list. Unless the fragment is in legacy mode, a success first starts the suggestions
 * fetch, whose results go to a SuggestionsResultSubscriber built from the contact map and to a
 * SuggestedFriendsCallback. It then hides the loading view, which SearchBarClickListener checks
 * before opening the search input, and applies the preselected tokens.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentHost;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

public final class ContactsLoadListener extends FailureHandler {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public ContactsLoadListener(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleFailure(Throwable th) {
        this.fragment.errorReporter.reportException("FriendSuggestionsAndSelectorFragment contact fetch failed", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only the map's values are used here, as the token list of the contacts section.
        ImmutableMap immutableMap = (ImmutableMap) obj;
        FriendSuggestionsAndSelectorFragment current = this.fragment;
        if (!current.isLegacyMode) {
            current.suggestionsRunner.fetch(new SuggestionsResultSubscriber(current, immutableMap), new SuggestedFriendsCallback(current));
        }
        FriendSuggestionsAndSelectorFragment selector = this.fragment;
        ImmutableList asList = immutableMap.values().asList();
        // Picks the section title's string resource by mode: the first id in legacy mode, the
        // second otherwise.
        int i = 2131821721;
        if (!selector.isLegacyMode.booleanValue()) {
            i = 2131821723;
        }
        TokenSection tokenSection = new TokenSection(((Fragment) selector).A0n().getString(i), asList);
        PlainTokenListAdapter plainTokenListAdapter = selector.suggestionsAdapter;
        Integer num = VisibilityState2.CONTACTS_SECTION;
        // Replaces the slot at the contacts section index plus 6, so allItems must already hold
        // that many slots or set throws IndexOutOfBoundsException; displayedItems then refers to
        // the same list object.
        plainTokenListAdapter.allItems.set(6 + num.intValue(), tokenSection);
        plainTokenListAdapter.displayedItems = plainTokenListAdapter.allItems;
        plainTokenListAdapter.notifyDataSetChanged();
        selector.suggestionsAdapter.notifyDataSetChanged();
        selector.suggestionsListView.setVisibility(View.VISIBLE);
        selector.loadingView.setVisibility(View.GONE);
        // With no preselected tokens the field's enabled state is left unchanged.
        if (!selector.preselectedTokens.isEmpty()) {
            selector.tokenEditText.setEnabled(true);
        }
        View view = selector.tokenEditText;
        selector.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        Set<SimpleUserToken> tokenSet = selector.preselectedTokens;
        for (SimpleUserToken simpleUserToken : tokenSet) {
            // A preselected token is tapped only when countSameUserTokens returns zero for it.
            if (FriendSuggestionsAndSelectorFragment.countSameUserTokens(selector, simpleUserToken) == 0) {
                FriendSuggestionsAndSelectorFragment.onSuggestionTapped(selector, simpleUserToken, selector.tokenEditText);
            }
        }
        // hasPickedTokens is set only when check 782 passes and preselected tokens exist;
        // otherwise it keeps its value.
        if (selector.gatekeeperStore.check(782, false) && !tokenSet.isEmpty()) {
            selector.hasPickedTokens = true;
        }
        selector.suggestionsAdapter.notifyDataSetChanged();
        boolean hasTokens = false;
        if (!selector.preselectedTokens.isEmpty()) {
            hasTokens = true;
        }
        // Visible while tokens are selected, invisible otherwise
        ((ComponentHost) selector.clearButton).setVisibility(hasTokens ? View.VISIBLE : View.INVISIBLE);
    }
}
