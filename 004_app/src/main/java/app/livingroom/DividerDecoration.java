/*
 * Draws optional one-pixel horizontal divider lines along a view's top and bottom padding edges.
 * The constructor reads an inset size and a color from resources into the paints. draw checks the
 * two public state fields, and a state of 0 means that line is drawn. The top line is inset on
 * both sides, while the bottom line spans the full padded width.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class DividerDecoration {
    private final int dividerInset;
    private final Paint dividerPaint;
    private final Paint auxPaint;

    /**
     * Only the value 0 turns a divider on, so the default of 1 keeps both lines hidden until a
     * caller sets 0.
     */
    public int topDividerState = 1;
    public int bottomDividerState = 1;

    private DividerDecoration(Resources resources) {
        this.dividerInset = resources.getDimensionPixelSize(2132082719);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(resources.getColor(2131099889));
        this.dividerPaint.setStrokeWidth(1.0f);
        this.auxPaint = new Paint();
        this.auxPaint.setColor(resources.getColor(2131099889));
        this.auxPaint.setStrokeWidth(1.0f);
    }

    public static final DividerDecoration create(InjectorContext lp) {
        return new DividerDecoration(ResourcesProvider.getResources(lp));
    }

    public final void draw(View view, Canvas canvas) {
        if (this.topDividerState == 0) {
            // Example: inset 16, paddingLeft 8, width 400 and paddingRight 8 draw the top line
            // from x=24 to x=376.
            int i = (int) (0.0f + ((float) this.dividerInset));
            int paddingTop = view.getPaddingTop() + 0;
            canvas.drawLine((float) (view.getPaddingLeft() + i), (float) paddingTop, (float) (view.getWidth() - (((int) (0.0f + ((float) this.dividerInset))) + view.getPaddingRight())), (float) (paddingTop + 0), this.dividerPaint);
        }
        if (this.bottomDividerState == 0) {
            int i2 = (int) 0.0f;
            // The minus 1 keeps the one-pixel line inside the padded area; height 100 with
            // paddingBottom 4 puts it at y=95.
            int height = (view.getHeight() - view.getPaddingBottom()) - 1;
            canvas.drawLine((float) (view.getPaddingLeft() + i2), (float) height, (float) (view.getWidth() - (((int) (0.0f + ((float) 0))) + view.getPaddingRight())), (float) height, this.dividerPaint);
        }
    }
}
