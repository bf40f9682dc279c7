/*
 * Adds each token of the tapped suggestions section that is not yet selected, in list order, then
 * disables the tapped view. Once the selection reaches the fragment's tag limit it shows a toast
 * and stops, so later tokens stay unselected.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.view.View;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Iterator;

public final class SuggestionsClickRunnable implements Runnable {
    public final SuggestionsClickListener clickListener;
    public final View view;

    @Override
    public final void run() {
        Iterator it = ((ImmutableList) this.clickListener.tokens).iterator();
        while (it.hasNext()) {
            SimpleUserToken simpleUserToken = (SimpleUserToken) it.next();
            // toggleToken is only called for tokens not yet selected.
            if (this.clickListener.fragment.selectedTokens.contains(simpleUserToken)) {
                continue;
            }
            // Size is read again on each pass because the selection can grow. Example: with a
            // limit of 5 and 5 selected, the first new token brings up the toast and the loop
            // ends.
            int size = this.clickListener.fragment.selectedTokens.size();
            FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment = this.clickListener.fragment;
            if (size >= friendSuggestionsAndSelectorFragment.config.maxTags) {
                FriendSuggestionsAndSelectorFragment.showMaxTagsToast(friendSuggestionsAndSelectorFragment);
                break;
            }
            FriendSuggestionsAndSelectorFragment.toggleToken(friendSuggestionsAndSelectorFragment, simpleUserToken, friendSuggestionsAndSelectorFragment.tokenEditText);
        }
        // The view is disabled even when the limit stopped the loop.
        this.view.setEnabled(false);
    }

    public SuggestionsClickRunnable(SuggestionsClickListener suggestionsClickListener, View view) {
        this.clickListener = suggestionsClickListener;
        this.view = view;
    }
}
