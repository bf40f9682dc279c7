/*
 * Measures a container so its content keeps a width-to-height ratio, which defaults to 16:9. The
 * setters store the ratio, an optional minimum ratio and a crop flag, and onMeasure reads all
 * three. It can first shrink the height to meet the minimum. It then either fits the box inside
 * the available space or, when cropping, fills that space, and it forces the first child to the
 * same exact size.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class AspectRatioLayout extends LiveIndicatorView {
    public double aspectRatio = 1.7777777777777777d;
    public double minAspectRatio = -1.0d;
    public boolean shouldCropToFit;

    @Override
    public final void onMeasure(int i, int i2) {
        int size = MeasureSpec.getSize(i);
        int size2 = MeasureSpec.getSize(i2);
        double d = (double) size;
        double d2 = (double) size2;
        double d3 = d / d2;
        // A minimum ratio at or below zero counts as unset, and the available box is used as
        // given.
        if (this.minAspectRatio > 0.0d) {
            if (this.minAspectRatio > d3) {
                size2 = (int) Math.ceil(d / this.minAspectRatio);
            }
            d3 = ((double) size) / size2;
        }
        // Example: 1000 by 1000 available with 16:9 and no crop gives d3 = 1, so the else branch
        // sets the height to ceil(1000 / 1.777…) = 563; with cropping the width becomes ceil(1000
        // × 1.777…) = 1778 instead.
        if ((this.aspectRatio < d3 && !this.shouldCropToFit) || (this.aspectRatio > d3 && this.shouldCropToFit)) {
            size = (int) Math.ceil(size2 * this.aspectRatio);
        } else {
            size2 = (int) Math.ceil(size / this.aspectRatio);
        }
        if (getChildCount() > 0) {
            // The child is measured in exact mode, so it takes the computed size whatever its own
            // layout params ask for.
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(size, 1073741824), MeasureSpec.makeMeasureSpec(size2, 1073741824));
        }
        setMeasuredDimension(size, size2);
    }

    public void setAspectRatio(double d) {
        this.aspectRatio = d;
    }

    public void setMinAspectRatio(double d) {
        this.minAspectRatio = d;
    }

    public void setShouldCropToFit(boolean z) {
        this.shouldCropToFit = z;
    }

    public AspectRatioLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public AspectRatioLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AspectRatioLayout(Context context) {
        super(context);
    }
}
