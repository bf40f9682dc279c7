/*
 * Handles a tap on the suggestions section by posting a runnable to the tapped view's queue, which
 * later adds the section's tokens to the fragment's selection.
 */
package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

public final class SuggestionsClickListener implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorFragment fragment;
    public final ImmutableList tokens;

    @Override
    public final void onClick(View view) {
        view.post(new SuggestionsClickRunnable(this, view));
    }

    public SuggestionsClickListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ImmutableList immutableList) {
        this.fragment = friendSuggestionsAndSelectorFragment;
        this.tokens = immutableList;
    }
}
