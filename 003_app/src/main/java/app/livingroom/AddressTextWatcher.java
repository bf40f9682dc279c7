/*
 * This text watcher turns each finished edit into a trimmed suggestion query for the fragment.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** Typing an address asks for address suggestions for the text typed. */
public final class AddressTextWatcher implements TextWatcher {
    public final PageCreationDetailsFragment fragment;

    public AddressTextWatcher(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing happens here, because only the text after the edit matters.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // After trimming, an edit that only adds spaces sends the same query again.
        String query = editable.toString().trim();
        // Blank or whitespace-only text starts no lookup, and any list already shown stays as it
        // is.
        if (!query.isEmpty()) {
            PageCreationDetailsFragment.fetchAddressSuggestions(this.fragment, query);
        }
    }
}
