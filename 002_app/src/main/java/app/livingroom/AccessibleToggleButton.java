/*
 * A ToggleButton that fills several text properties from string resources named in its layout
 * attributes. Each constructor taking an AttributeSet calls applyAttributes once the superclass
 * constructor has run; the context-only one reads nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class AccessibleToggleButton extends ToggleButton {
    public AccessibleToggleButton(Context context) {
        super(context);
    }

    /**
     * Each slot is read as a resource id and applied only when nonzero: slot 5 sets the content
     * description, 3 the hint, 4 the IME action label, 2 the text, 1 the off text and 0 the on
     * text. Any absent attribute leaves the superclass value in place. All reads happen before the
     * TypedArray is recycled.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.A1h);
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        if (resourceId != 0) {
            setContentDescription(context.getText(resourceId));
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(3, 0);
        if (resourceId2 != 0) {
            setHint(context.getText(resourceId2));
        }
        int resourceId3 = obtainStyledAttributes.getResourceId(4, 0);
        if (resourceId3 != 0) {
            // Keeps the IME action id already set on the button and replaces only its label.
            setImeActionLabel(context.getText(resourceId3), getImeActionId());
        }
        int resourceId4 = obtainStyledAttributes.getResourceId(2, 0);
        if (resourceId4 != 0) {
            setText(context.getText(resourceId4));
        }
        int resourceId5 = obtainStyledAttributes.getResourceId(1, 0);
        if (resourceId5 != 0) {
            setTextOff(context.getText(resourceId5));
        }
        int resourceId6 = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId6 != 0) {
            setTextOn(context.getText(resourceId6));
        }
        obtainStyledAttributes.recycle();
    }

    public AccessibleToggleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    public AccessibleToggleButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyAttributes(context, attributeSet);
    }

    public AccessibleToggleButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        applyAttributes(context, attributeSet);
    }
}
