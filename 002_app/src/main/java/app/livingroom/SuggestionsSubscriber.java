/*
 * Receives typeahead results for the fragment. A result rebuilds the adapter sections and the
 * empty state, a failure shows a fixed error string, and both then hide rootView.
 */
package app.livingroom;

import android.view.View;
import java.util.List;

public final class SuggestionsSubscriber extends FailureHandler {
    public final BaseTargetingSelectorFragment fragment;

    public SuggestionsSubscriber(BaseTargetingSelectorFragment baseTargetingSelectorFragment) {
        this.fragment = baseTargetingSelectorFragment;
    }

    public final void onResult(Object obj) {
        List list = (List) obj;
        BaseTargetingSelectorFragment baseTargetingSelectorFragment = this.fragment;
        baseTargetingSelectorFragment.adapter.setItems(baseTargetingSelectorFragment.buildSections(list));
        // An empty list shows the empty-state text and hides the list; a non-empty one shows the
        // list.
        BaseTargetingSelectorFragment.updateEmptyState(this.fragment, list.isEmpty());
        this.fragment.rootView.setVisibility(View.INVISIBLE);
    }

    public final void handleFailure(Throwable th) {
        // Only the text changes here, so whichever of the list or text was visible before stays as
        // it was.
        this.fragment.emptyStateText.setText(2131825888);
        this.fragment.rootView.setVisibility(View.INVISIBLE);
    }
}
