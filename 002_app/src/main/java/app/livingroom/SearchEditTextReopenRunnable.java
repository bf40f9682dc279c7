/*
 * Delayed retry for showing the keyboard. It passes skipReopen as true, so a failed retry posts no
 * further runnable.
 */
package app.livingroom;

public final class SearchEditTextReopenRunnable implements Runnable {
    public final SearchEditText searchEditText;

    @Override
    public final void run() {
        SearchEditText.showKeyboard(this.searchEditText, true);
    }

    public SearchEditTextReopenRunnable(SearchEditText searchEditText) {
        this.searchEditText = searchEditText;
    }
}
