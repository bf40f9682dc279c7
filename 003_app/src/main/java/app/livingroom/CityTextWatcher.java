/*
 * Watches the city field and, after each edit, hides one view of the page creation details
 * fragment when that view is found.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** Typing a city hides the error shown for the last submit. */
public final class CityTextWatcher implements TextWatcher {
    public final PageCreationDetailsFragment fragment;

    public CityTextWatcher(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The lookup runs again on every edit instead of being cached, so a view that appears
        // later is still found; a null result leaves the edit with no effect.
        View error = this.fragment.findViewById(2131301780);
        if (error != null) {
            error.setVisibility(View.GONE);
        }
    }
}
