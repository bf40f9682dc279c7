/*
 * Handles the Done action for the friend selector. When onAttachView fires, it reads the fragment
 * held by the activity. If too many entries are selected, it only shows a toast. Otherwise it
 * hides the keyboard and hands off to finishSelection.
 */
package app.livingroom;

import android.view.View;

import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;

public final class DoneClickListener implements ViewReadyCallback {
    public final FriendSuggestionsAndSelectorActivity activity;

    public DoneClickListener(FriendSuggestionsAndSelectorActivity friendSuggestionsAndSelectorActivity) {
        this.activity = friendSuggestionsAndSelectorActivity;
    }

    @Override
    public final void onAttachView(View view) {
        FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.activity.fragment;
        // Counts every entry in selectedTokens, including group entries and repeats of the same
        // user. This is separate from config.maxTags, which caps the edit text's tokens.
        if (friendSuggestionsAndSelectorFragment.selectedTokens.size() > 100) {
            // The toast gets two format arguments: the current entry count and the limit. For
            // example, 101 entries shows 101 and 100, and the selection stays open.
            friendSuggestionsAndSelectorFragment.toaster.show(new ToastMessage(2131832014, new Object[]{Integer.valueOf(friendSuggestionsAndSelectorFragment.selectedTokens.size()), Integer.valueOf(100)}));
            return;
        }
        View searchEditText = friendSuggestionsAndSelectorFragment.tokenEditText;
        friendSuggestionsAndSelectorFragment.inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        // launchPlacePicker decides whether finishSelection opens the place picker or returns the
        // tagged set straight away.
        FriendSuggestionsAndSelectorFragment.finishSelection(friendSuggestionsAndSelectorFragment, friendSuggestionsAndSelectorFragment.config.launchPlacePicker);
    }
}
