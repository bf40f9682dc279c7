package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap after every item but the last: below it in a vertical list (orientation 1), to its
 * right in a horizontal one (0).
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int orientation;

    public SpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = RecyclerView.A04(view);
        if (adapter == null || position < 0 || position >= adapter.getItemCount() - 1) {
            return;
        }
        if (this.orientation == 1) {
            outRect.bottom = this.spacing;
        } else {
            outRect.right = this.spacing;
        }
    }
}
