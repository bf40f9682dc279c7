package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The GIF picker's search field: a back press clears the query and closes the keyboard.
 */
public final class GifSearchHandler {
    public EditText searchField;

    public void onBackPressed() {
        if (this.searchField == null) {
            return;
        }
        this.searchField.setText("");
        this.searchField.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.searchField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.searchField.getWindowToken(), 0);
        }
    }
}
