/*
 * Draws ten copies of one drawable, spaced evenly across the view's width and centered vertically.
 * onMeasure computes the gap from the measured width and onDraw uses it, so drawing relies on
 * measurement having run first.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class RepeatingDrawableView extends View {
    /**
     * The field initializer runs before the constructor body, which then sets the drawable's
     * bounds to its intrinsic size.
     */
    private final Drawable dotDrawable = getResources().getDrawable(2132150868);
    private float dotSpacing;

    public RepeatingDrawableView(Context context) {
        this(context, null);
    }

    public RepeatingDrawableView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RepeatingDrawableView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.dotDrawable.setBounds(0, 0, this.dotDrawable.getIntrinsicWidth(), this.dotDrawable.getIntrinsicHeight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        // Starts one gap in from the left edge and shifts down so each copy is centered on the
        // view's height.
        canvas.translate(this.dotSpacing, (((float) getHeight()) / 2.0f) - (((float) this.dotDrawable.getIntrinsicHeight()) / 2.0f));
        int intrinsicWidth = this.dotDrawable.getIntrinsicWidth();
        for (int i = 0; i < 10; i++) {
            this.dotDrawable.draw(canvas);
            canvas.translate(((float) intrinsicWidth) + this.dotSpacing, 0.0f);
        }
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ten drawables with equal gaps on both sides and between them
        this.dotSpacing = (((float) getMeasuredWidth()) - ((float) (this.dotDrawable.getIntrinsicWidth() * 10))) / 11.0f;
    }
}
