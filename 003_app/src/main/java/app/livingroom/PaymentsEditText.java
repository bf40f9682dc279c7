package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The edit text of the payments forms; subclasses such as CardFormKeyboardView add their own key
 * handling.
 */
public class PaymentsEditText extends EditText {
    public PaymentsEditText(Context context) {
        super(context);
    }

    public PaymentsEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
