/*
 * Stacks a tooltip's title and message vertically and, before each measure, copies every child's
 * horizontalGravity into the gravity LinearLayout reads, so each line is placed across the column
 * on its own. The layout-params overrides make every child carry TooltipTextLayoutParams, which
 * onMeasure casts to.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A tooltip's title above its message, each line placed across by its own horizontal gravity. */
public class TooltipTextColumn extends LinearLayout {
    public TooltipTextColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because checkLayoutParams refuses any other params type, so
            // LinearLayout converts such params through generateLayoutParams when a child is
            // added.
            TooltipTextLayoutParams params = (TooltipTextLayoutParams) getChildAt(i).getLayoutParams();
            // Any layout_gravity from XML is replaced on each pass; a horizontalGravity of -1
            // copies the -1 that LinearLayout reads as "use the column's gravity".
            params.gravity = params.horizontalGravity;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new TooltipTextLayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new TooltipTextLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new TooltipTextLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof TooltipTextLayoutParams;
    }
}
