/*
 * Posted by the back-key handler. It clears the field's focus, which may show a pending scope
 * message again, and then tells the keyboard listener, if one is set, that the system hid the
 * keyboard.
 */
package app.livingroom;

public final class SearchEditTextClearRunnable implements Runnable {
    public final SearchEditText searchEditText;

    @Override
    public final void run() {
        this.searchEditText.clearFocus();
        if (this.searchEditText.keyboardListener != null) {
            this.searchEditText.keyboardListener.onKeyboardHiddenBySystem();
        }
    }

    public SearchEditTextClearRunnable(SearchEditText searchEditText) {
        this.searchEditText = searchEditText;
    }
}
