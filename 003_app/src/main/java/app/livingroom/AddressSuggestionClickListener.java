/*
 * This click listener copies the tapped row's text into the fragment's address input and then
 * hides the suggestion list.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** A tapped address suggestion fills the address field and closes the suggestions. */
public final class AddressSuggestionClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public AddressSuggestionClickListener(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A view that is not a TextView has no text to read, so the input is left alone, but the
        // list still closes.
        if (view instanceof TextView) {
            this.fragment.addressInput.setText(((TextView) view).getText());
        }
        this.fragment.suggestionList.setVisibility(View.GONE);
    }
}
