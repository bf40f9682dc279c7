/*
 * Payments row holding a single ColorableButton inflated from a layout resource. Every constructor
 * inflates it, and the label and transformation setters forward directly to that button.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;

public class PaymentsButtonView extends PaymentsBaseView {
    private ColorableButton mButton;

    private void initButton(Context context, AttributeSet attributeSet) {
        // Must run before any setter, since each setter dereferences mButton.
        setContentView(2132215458);
        this.mButton = (ColorableButton) ViewFinder2.requireViewById(this, 2131297268);

        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.PAYMENTS_BUTTON_ATTRS);
            // A colour of 0 counts as unset and keeps the layout's own text colour; that includes
            // an explicit fully transparent black.
            int color = obtainStyledAttributes.getColor(0, 0);
            if (color != 0) {
                this.mButton.setTextColor(color);
            }
            // The typed array is recycled once read, as TypedArray requires.
            obtainStyledAttributes.recycle();
        }
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        this.mButton.setTransformationMethod(transformationMethod);
    }

    public PaymentsButtonView(Context context) {
        super(context);
        initButton(context, null);
    }

    public PaymentsButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initButton(context, attributeSet);
    }

    public PaymentsButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initButton(context, attributeSet);
    }

    public void setButtonLabel(int i) {
        this.mButton.setText(i);
    }

    public void setButtonLabel(CharSequence charSequence) {
        this.mButton.setText(charSequence);
    }
}
