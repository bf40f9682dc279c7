/*
 * Sizes its children so that numReactionsVisible of them fill its width, and keeps at most one
 * child in the selected state.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The live reaction bar: its reaction items side by side, numReactionsVisible of them fitting its
 * width, and the one last chosen.
 */
public class ReactionBarView extends ReactionBarLayout {
    public float numReactionsVisible = 1.0f;
    public View selectedReaction;

    public ReactionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A fractional count leaves part of an item showing at the edge; the new count takes effect on
     * the next layout pass.
     */
    public void setNumReactionsVisible(float numReactionsVisible) {
        this.numReactionsVisible = numReactionsVisible;
        requestLayout();
    }

    public void setSelectedReaction(View reaction) {
        // The previous choice is deselected first so that only one item shows as selected; passing
        // null just clears the selection.
        if (this.selectedReaction != null) {
            this.selectedReaction.setSelected(false);
        }
        this.selectedReaction = reaction;
        if (reaction != null) {
            reaction.setSelected(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0 && this.numReactionsVisible > 0) {
            // For example, a width of 300 with 2.5 visible gives each child 120 px. Widths are set
            // before super.onMeasure so the layout measures the children at them.
            int itemWidth = (int) (width / this.numReactionsVisible);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getLayoutParams().width = itemWidth;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
