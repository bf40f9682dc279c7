/*
 * Sends each completed edit of the search input to the fragment's onQueryChanged. The other two
 * callbacks are empty, so the query reacts once per edit, to the final text.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class InviteTextWatcher implements TextWatcher {
    public final BaseInviteFragment fragment;

    public InviteTextWatcher(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        fragment.onQueryChanged(editable);
    }
}
