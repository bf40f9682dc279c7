/*
 * Content observer that calls the fragment's handleContentChange on every change notification;
 * callbacks run on the handler given at construction.
 */
package app.livingroom;

import android.database.ContentObserver;
import android.os.Handler;

public final class SuggestionsObserver extends ContentObserver {
    public final FriendSuggestionsAndSelectorFragment fragment;

    public SuggestionsObserver(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, Handler handler) {
        super(handler);
        this.fragment = friendSuggestionsAndSelectorFragment;
    }

    @Override
    public final void onChange(boolean z) {
        FriendSuggestionsAndSelectorFragment.handleContentChange(this.fragment);
    }
}
