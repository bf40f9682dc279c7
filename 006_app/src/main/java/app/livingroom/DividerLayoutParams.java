/*
 * LinearLayout child parameters that add per-child flags for a divider above and below the child,
 * plus a horizontal inset in pixels. Values are read from XML attributes when the view is
 * inflated; otherwise the dividers stay off with zero inset.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class DividerLayoutParams extends LinearLayout.LayoutParams {
    public boolean hasBottomDivider = false;
    public int dividerInset = 0;
    public boolean hasTopDivider = false;

    public DividerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public DividerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Each index below is a position in PopoverStyleable.DIVIDER_LAYOUT_PARAMS, and each
        // field's current default is the fallback when the attribute is absent. The TypedArray is
        // recycled only after all three reads.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.DIVIDER_LAYOUT_PARAMS);
        this.hasTopDivider = obtainStyledAttributes.getBoolean(2, this.hasTopDivider);
        this.hasBottomDivider = obtainStyledAttributes.getBoolean(0, this.hasBottomDivider);
        this.dividerInset = obtainStyledAttributes.getDimensionPixelSize(1, this.dividerInset);
        obtainStyledAttributes.recycle();
    }

    public DividerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
