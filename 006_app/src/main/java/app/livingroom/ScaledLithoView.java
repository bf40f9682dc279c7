/*
 * LithoView that lays out its content at a fixed design size and draws it scaled to whatever size
 * it is measured at. It intercepts every touch, so its children get none.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.facebook.litho.LithoView;

public final class ScaledLithoView extends LithoView {
    public int designHeight;
    public int designWidth;
    private float scaleX;
    private float scaleY;

    public ScaledLithoView(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out at the design size from the top-left corner, matching the measure
        // pass.
        super.onLayout(changed, l, t, l + this.designWidth, t + this.designHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.scale(this.scaleX, this.scaleY);
        super.onDraw(canvas);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        // Example: a measured width of 540 with designWidth 1080 gives a scaleX of 0.5.
        // designWidth must be set before measuring.
        this.scaleX = ((float) width) / ((float) this.designWidth);
        int height = MeasureSpec.getSize(heightSpec);
        this.scaleY = ((float) height) / ((float) this.designHeight);
        // Children are measured at exactly the design size, and the view then reports the
        // parent-given size as its own.
        super.onMeasure(MeasureSpec.makeMeasureSpec(this.designWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.designHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }
}
