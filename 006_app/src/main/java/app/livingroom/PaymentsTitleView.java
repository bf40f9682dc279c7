/*
 * Payments row whose layout holds a ColorableButton used as its text view. Every constructor
 * inflates that layout and looks up the view, which PaymentsLabelController then fills with text.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class PaymentsTitleView extends PaymentsBaseView {
    public ColorableButton mTextView;

    private void initTextView() {
        setContentView(2132214557);
        this.mTextView = (ColorableButton) ViewFinder2.requireViewById(this, 2131299328);
    }

    public PaymentsTitleView(Context context) {
        super(context);
        initTextView();
    }

    public PaymentsTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTextView();
    }

    public PaymentsTitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initTextView();
    }
}
