/*
 * Spaces and paints dividers between a RecyclerView's rows. getItemOffsets reserves height pixels
 * under each row, and onDraw paints the divider drawable into that gap. Both skip the last adapter
 * position.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws a divider of the given height below each row of a list but the last. */
public final class PhotosDividerDecoration extends RecyclerView.ItemDecoration {
    public final int height;
    public final Drawable divider;

    public PhotosDividerDecoration(int height, Drawable divider) {
        this.height = height;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom inset is set. With 5 items, positions 0 to 3 get height pixels below
        // them and position 4 gets 0.
        outRect.set(0, 0, 0, position == state.getItemCount() - 1 ? 0 : this.height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The bounds span the child's width from its bottom edge down by height, which is the
            // same gap getItemOffsets reserved.
            this.divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + this.height);
            this.divider.draw(canvas);
        }
    }
}
