/*
 * Spaces the items of a RecyclerView apart and paints a solid divider in each gap. getItemOffsets
 * reserves dividerHeight pixels under every item, the last included, and onDraw fills that strip
 * under each visible child but the last, between the parent's left and right padding.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves room of the given height below every item and draws a divider of the given color
 * between items.
 */
public final class ReactionItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerHeight;

    public ReactionItemDecoration(int color, int dividerHeight) {
        this.paint.setColor(color);
        this.dividerHeight = dividerHeight;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, this.dividerHeight);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Stops one short of childCount: with 3 visible children, dividers go under the first 2;
        // with 0 or 1, none are drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // Starts at the child's bottom edge, so the rectangle covers exactly the strip
            // reserved in getItemOffsets.
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + this.dividerHeight, this.paint);
        }
    }
}
