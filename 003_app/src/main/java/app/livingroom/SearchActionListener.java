package app.livingroom;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's search key in the place picker hides the keyboard; the search already runs as the text changes. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final PlacePickerFragment fragment;

    public SearchActionListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        PlacePickerFragment.hideKeyboard(fragment, view);
        return true;
    }
}
