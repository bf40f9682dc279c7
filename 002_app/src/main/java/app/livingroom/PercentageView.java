/*
 * A view whose height can be set to a fraction of the height it would normally get, and whose
 * width can be widened by a fixed number of pixels.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PercentageView extends View {
    /**
     * -1 means the percent is unset. Any negative value falls back to normal measuring and ignores
     * extraWidth.
     */
    private float percent = -1.0f;
    /** Pixels added to the measured width, for a view that reaches past its column. */
    private int extraWidth;

    @Override
    public final void onMeasure(int i, int i2) {
        if (this.percent < 0.0f) {
            super.onMeasure(i, i2);
            return;
        }
        // Example: a height spec of 400 px with percent 0.25 gives 100, which is then resolved
        // against the spec. A default width of 300 px with extraWidth 20 gives 320, and that width
        // is not resolved against the width spec.
        setMeasuredDimension(getDefaultSize(0, i) + this.extraWidth, resolveSize((int) (getDefaultSize(0, i2) * this.percent), i2));
    }

    public void setPercent(float f) {
        // Setting the value it already has skips requestLayout.
        if (this.percent != f) {
            this.percent = f;
            requestLayout();
        }
    }

    public void setExtraWidth(int extraWidth) {
        if (this.extraWidth != extraWidth) {
            this.extraWidth = extraWidth;
            requestLayout();
        }
    }

    public PercentageView(Context context) {
        this(context, null);
    }

    public PercentageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PercentageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
