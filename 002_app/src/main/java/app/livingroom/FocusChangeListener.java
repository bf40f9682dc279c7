/*
 * Sets the owner's inputFocused flag when its view gains focus; losing focus never clears it, so
 * the flag stays true once set.
 */
package app.livingroom;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FriendSuggestionsAndSelectorFragment owner;

    public FocusChangeListener(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment) {
        this.owner = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.owner.inputFocused = true;
        }
    }
}
