/*
 * Base view for payments rows. It holds the PaymentsEventListener set through
 * setPaymentsComponentCallback, which components read from mPaymentsCallback to forward events.
 * Its three constructors only pass through to ContentViewBase.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class PaymentsBaseView extends ContentViewBase implements PaymentsRowView {
    public PaymentsEventListener mPaymentsCallback;

    public void setPaymentsComponentCallback(PaymentsEventListener eventListener) {
        this.mPaymentsCallback = eventListener;
    }

    public PaymentsBaseView(Context context) {
        super(context);
    }

    public PaymentsBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PaymentsBaseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
