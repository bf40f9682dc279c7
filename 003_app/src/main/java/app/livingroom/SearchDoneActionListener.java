/*
 * Submits the search when the keyboard's done action fires and ignores every other action. It
 * always returns false, so the event is not consumed and the text view's own done handling, such
 * as hiding the keyboard, still runs.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchDoneActionListener implements TextView.OnEditorActionListener {
    public final SearchController controller;

    public SearchDoneActionListener(SearchController searchController) {
        this.controller = searchController;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            this.controller.submitSearch();
        }
        return false;
    }
}
