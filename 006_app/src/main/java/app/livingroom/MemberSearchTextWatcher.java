package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Searches the member list as the viewer types: the clear button shows while there is text, and
 * each change starts a new query from the first page.
 */
public final class MemberSearchTextWatcher implements TextWatcher {
    public final MemberListBaseFragment fragment;

    public MemberSearchTextWatcher(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        this.fragment.clearSearchButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // onSearchTextChanged reads searchQuery, so it is set first.
        this.fragment.searchQuery = text;
        this.fragment.onSearchTextChanged(editable);
        this.fragment.searchSession.load();
    }
}
