/*
 * Adds nothing to CheckBox; both constructors pass straight to the platform ones, the second used
 * for XML inflation.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A checkbox of the payments forms.
 */
public class CheckboxView extends CheckBox {
    public CheckboxView(Context context) {
        super(context);
    }

    public CheckboxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
