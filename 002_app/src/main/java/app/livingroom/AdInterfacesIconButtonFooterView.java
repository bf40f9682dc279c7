/*
 * Footer layout with a create button and a boost text button, whose text and click listener
 * callers set through its setters. Each measure pass schedules a delayed report of its height to
 * the hosting objective activity.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdInterfacesIconButtonFooterView extends BaseLinearLayout {
    private Runnable measureRunnable;
    private ColorableButton boostTextView;
    private CloseButton createButton;

    /**
     * All three constructors call this before returning, so the setters can rely on the views
     * being looked up.
     */
    private void setUpViews() {
        setContentView(2132279328);
        this.createButton = (CloseButton) ViewFinder2.find(this, 2131297900);
        this.boostTextView = (ColorableButton) ViewFinder2.find(this, 2131297005);
        this.measureRunnable = new AdInterfacesFooterMeasureRunnable(this);
    }

    public void setBoostText(String str) {
        this.boostTextView.setText(str);
    }

    public void setCreadAdIconButtonListener(View.OnClickListener onClickListener) {
        this.createButton.setOnClickListener(onClickListener);
    }

    public void setCreateButtonText(String str) {
        this.createButton.setText(str);
    }

    public AdInterfacesIconButtonFooterView(Context context) {
        super(context);
        setUpViews();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // The height is read only when the runnable runs, 500 ms after posting, so it reflects the
        // layout at that time; each onMeasure call posts again.
        postDelayed(this.measureRunnable, 500L);
    }

    public AdInterfacesIconButtonFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUpViews();
    }

    public AdInterfacesIconButtonFooterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setUpViews();
    }
}
