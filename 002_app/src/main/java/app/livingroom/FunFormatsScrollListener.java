/*
 * The RecyclerView counterpart of the grid listener: on any scroll state other than idle it gets
 * the input method service through the container's context and hides the soft input for the list's
 * window.
 */
package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/** Story fun formats: hides the keyboard as soon as the results start to move. */
public final class FunFormatsScrollListener extends RecyclerView.OnScrollListener {
    public final StickerSearchContainer container;

    public FunFormatsScrollListener(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is SCROLL_STATE_IDLE.
        if (newState != 0) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.container.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Dragging and settling both lead here, so the request may repeat during one
                // scroll; with a null service nothing is hidden.
                inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }
}
