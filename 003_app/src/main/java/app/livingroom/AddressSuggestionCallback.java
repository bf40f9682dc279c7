/*
 * This is the future callback for the suggestion lookup. On success it hands the result to the
 * fragment's card adapter and shows or hides the list by item count; on failure it only reports.
 */
package app.livingroom;

import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** The address suggestions that came back are listed under the address field. */
public final class AddressSuggestionCallback implements FutureCallback {
    public final PageCreationDetailsFragment fragment;

    public AddressSuggestionCallback(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a List reaches the adapter as null.
        this.fragment.cardAdapter.setSuggestions(result instanceof List ? (List) result : null);
        // The item count decides visibility: zero items gives GONE, and three gives VISIBLE.
        this.fragment.suggestionList.setVisibility(this.fragment.cardAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // This is a soft report only, so the list keeps whatever it showed before.
        this.fragment.errorReporter.softReport("PageCreationDetailsFragment", "address suggestions failed", throwable);
    }
}
