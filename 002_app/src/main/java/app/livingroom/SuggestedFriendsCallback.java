/*
 * Receives the suggested-friend groups from the suggestions fetch that ContactsLoadListener
 * starts. When the list is non-empty, it adds the groups to the fragment's suggestionGroups and
 * puts a TokenSection2 holding them in the adapter's suggestions slot; failures are ignored.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

public final class SuggestedFriendsCallback extends FailureHandler implements ResultCallback {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SuggestedFriendsCallback(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        // A null or empty result leaves both the groups and the adapter untouched.
        if (immutableList != null && !immutableList.isEmpty()) {
            this.fragment.suggestionGroups.addAll(immutableList);
            FriendSuggestionsAndSelectorFragment selector = this.fragment;
            PlainTokenListAdapter plainTokenListAdapter = selector.suggestionsAdapter;
            plainTokenListAdapter.allItems.set(6 + VisibilityState2.SUGGESTIONS_SECTION.intValue(), new TokenSection2(((Fragment) selector).A0n().getString(2131826338), immutableList));
            plainTokenListAdapter.displayedItems = plainTokenListAdapter.allItems;
            plainTokenListAdapter.notifyDataSetChanged();
        }
    }
}
