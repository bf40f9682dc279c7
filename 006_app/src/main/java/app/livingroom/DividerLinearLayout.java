/*
 * A vertical LinearLayout that paints thin lines above and/or below individual children, as each
 * child's DividerLayoutParams asks. The layout-params overrides force every child to carry those
 * params, which is what lets drawChild cast them without a check. After a child is drawn, its
 * lines are painted over it with one shared DividerPaint, clipped by that child's inset.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DividerLinearLayout extends BaseLinearLayout {
    public DividerPaint dividerPaint;

    private void initDividers() {
        // Orientation 1 is LinearLayout.VERTICAL. Every constructor runs this after super, so the
        // paint exists before the first draw.
        setOrientation(1);
        setWillNotDraw(false);
        this.dividerPaint = new DividerPaint(getContext().getResources());
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof DividerLayoutParams;
    }

    @Override
    public final boolean drawChild(Canvas canvas, View view, long j) {
        boolean drawChild = super.drawChild(canvas, view, j);
        DividerLayoutParams dividerLayoutParams = (DividerLayoutParams) view.getLayoutParams();
        if (dividerLayoutParams.hasBottomDivider || dividerLayoutParams.hasTopDivider) {
            // Saving first keeps the inset clip from leaking into the next child's drawing, and
            // restore undoes it. Example: clip bounds 0..400 with an inset of 16 leave the lines
            // visible only from x=16 to x=384.
            canvas.save();
            Rect clipBounds = canvas.getClipBounds();
            canvas.clipRect(clipBounds.left + dividerLayoutParams.dividerInset, clipBounds.top, clipBounds.right - dividerLayoutParams.dividerInset, clipBounds.bottom);
            if (dividerLayoutParams.hasTopDivider) {
                DividerPaint dividerPaint = this.dividerPaint;
                // Each line spans the full canvas width and the clip trims it. The top divider
                // sits at the child's y; the bottom one sits at y plus the child's height.
                float y = view.getY();
                canvas.drawLine(0.0f, y, (float) (canvas.getWidth() - 0), y, dividerPaint.paint);
            }
            if (dividerLayoutParams.hasBottomDivider) {
                DividerPaint dividerPaint2 = this.dividerPaint;
                float y2 = view.getY() + ((float) view.getHeight());
                canvas.drawLine(0.0f, y2, (float) (canvas.getWidth() - 0), y2, dividerPaint2.paint);
            }
            canvas.restore();
        }
        return drawChild;
    }

    public DividerLinearLayout(Context context) {
        super(context);
        initDividers();
    }

    public DividerLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDividers();
    }

    public DividerLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDividers();
    }

    @Override
    public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with both dividers off.
        return new DividerLayoutParams(-1, -2);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new DividerLayoutParams(getContext(), attributeSet);
    }

    @Override
    public final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new DividerLayoutParams(layoutParams);
    }
}
