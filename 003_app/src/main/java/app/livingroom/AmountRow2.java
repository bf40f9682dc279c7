package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The amount row of the boost payment section: the amount's label next to its value.
 */
public class AmountRow2 extends LabelValueRow {
    public AmountRow2(Context context) {
        super(context);
    }

    public AmountRow2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
