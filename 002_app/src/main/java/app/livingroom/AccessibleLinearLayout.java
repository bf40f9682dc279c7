/*
 * A LinearLayout that takes its accessibility content description from a string resource named in
 * XML; each constructor that receives an AttributeSet applies it.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AccessibleLinearLayout extends LinearLayout {
    /**
     * Reads the first PopoverStyleable.DESCRIPTION_ATTRS entry as a resource id, where 0 means the
     * attribute is absent and the description stays unset. getText keeps any styling, and the
     * TypedArray is recycled once it has been read.
     */
    private void applyContentDescription(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.DESCRIPTION_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId != 0) {
            setContentDescription(context.getText(resourceId));
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Construction from code sets no description.
     */
    public AccessibleLinearLayout(Context context) {
        super(context);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyContentDescription(context, attributeSet);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyContentDescription(context, attributeSet);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        applyContentDescription(context, attributeSet);
    }
}
