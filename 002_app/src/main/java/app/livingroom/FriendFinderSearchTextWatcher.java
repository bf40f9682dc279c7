/*
 * Passes each edit of the search box to the contact list adapter as its query.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the friend finder's list by the text typed into its search box. */
public final class FriendFinderSearchTextWatcher implements TextWatcher {
    public final AddFriendsFragment fragment;

    public FriendFinderSearchTextWatcher(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full current text is sent on every change. Before the adapter exists, edits are not
        // applied to any list.
        FriendsCenterHost adapter = this.fragment.contactListAdapter;
        if (adapter != null) {
            adapter.setQuery(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
