package app.livingroom;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

/**
 * The object selector's list scrolling: a drag hides the keyboard, and nearing the end of the list
 * fetches the search's next page.
 */
public final class MinutiaeObjectScrollListener extends RecyclerScrollListener {
    /** How many rows before the last one the next page is asked for. */
    private static final int PREFETCH_ROWS = 5;

    public final MinutiaeObjectSelectorActivity activity;
    public final FaqLayoutManager layoutManager;

    public MinutiaeObjectScrollListener(MinutiaeObjectSelectorActivity activity, FaqLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && this.layoutManager.findLastVisibleItemPosition() >= this.layoutManager.getItemCount() - 1 - PREFETCH_ROWS) {
            this.activity.mModelHolder.loadMore();
        }
    }
}
