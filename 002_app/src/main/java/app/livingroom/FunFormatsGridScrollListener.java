/*
 * Gets the input method service through the sticker search container's context, and asks it to
 * hide the soft input for the grid's window whenever the scroll state leaves idle.
 */
package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

/** Story fun formats: hides the keyboard as soon as the tag grid starts to move. */
public final class FunFormatsGridScrollListener implements AbsListView.OnScrollListener {
    public final StickerSearchContainer container;

    public FunFormatsGridScrollListener(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 0 is SCROLL_STATE_IDLE.
        if (scrollState != 0) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.container.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Any state other than idle triggers this, touch scrolling and flinging alike, so
                // it may run more than once in one gesture; flags 0 sets no hide conditions.
                inputMethodManager.hideSoftInputFromWindow(absListView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Positions are ignored; only the state change matters.
     */
    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
