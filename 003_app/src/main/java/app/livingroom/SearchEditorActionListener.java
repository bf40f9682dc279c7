/*
 * Editor action handler for the place picker's search field: on IME_ACTION_DONE it clears the
 * field's focus. It always returns false, so the action is not reported as consumed.
 */
package app.livingroom;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PlacePickerFragment host;

    public SearchEditorActionListener(PlacePickerFragment placePickerFragment) {
        this.host = placePickerFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            this.host.searchEditText.clearFocus();
        }
        return false;
    }
}
