/*
 * A ProgressBar that takes its accessibility content description from a string resource named in
 * its layout attributes. Each constructor with an AttributeSet applies it after the superclass
 * constructor runs; the context-only constructor reads nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AccessibleSpinner extends ProgressBar {
    public AccessibleSpinner(Context context) {
        super(context);
    }

    /**
     * Slot 0 holds the resource id; 0 means no attribute was given, so the current description
     * stays. The TypedArray is recycled after reading.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.A39);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId != 0) {
            setContentDescription(context.getText(resourceId));
        }
        obtainStyledAttributes.recycle();
    }

    public AccessibleSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    public AccessibleSpinner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyAttributes(context, attributeSet);
    }

    public AccessibleSpinner(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        applyAttributes(context, attributeSet);
    }
}
