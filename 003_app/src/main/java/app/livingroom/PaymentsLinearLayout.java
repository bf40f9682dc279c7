package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A payments row or view laid out in a line; it reaches its screen through the navigator.
 */
public class PaymentsLinearLayout extends ContentViewBase {
    public PaymentsComponentCallback navigator;

    public PaymentsLinearLayout(Context context) {
        super(context);
    }

    public PaymentsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPaymentsComponentCallback(PaymentsComponentCallback navigator) {
        this.navigator = navigator;
    }
}
