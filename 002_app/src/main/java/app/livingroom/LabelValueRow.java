/*
 * Horizontal row that shows a label beside a value, each a ColorableButton whose text callers set.
 * Every constructor looks up both views before any setter can run.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class LabelValueRow extends BaseLinearLayout {
    public ColorableButton valueView;
    private ColorableButton labelView;

    private void setUpViews() {
        setContentView(2132213867);
        // Orientation 0 is LinearLayout.HORIZONTAL, which puts the label and the value side by
        // side.
        setOrientation(0);
        this.labelView = (ColorableButton) ViewFinder2.find(this, 2131296472);
        this.valueView = (ColorableButton) ViewFinder2.find(this, 2131296481);
        // The row is also made focusable in touch mode, so a touch can focus it as well as keys
        // can.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setLabelText(String str) {
        this.labelView.setText(str);
    }

    public void setValueText(String str) {
        this.valueView.setText(str);
    }

    public LabelValueRow(Context context) {
        super(context);
        setUpViews();
    }

    public LabelValueRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUpViews();
    }

    public LabelValueRow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setUpViews();
    }
}
