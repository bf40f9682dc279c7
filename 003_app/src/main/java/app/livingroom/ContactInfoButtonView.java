/*
 * Provides a constraint-layout wrapper that forwards its text and click handling to the one
 * inflated ColorableButton instead of handling them on the container.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps a single ColorableButton. Every constructor inflates first, so buttonView is set before any
 * setter runs.
 */
public class ContactInfoButtonView extends ConstraintLayout {
    private ColorableButton buttonView;

    /**
     * Inflates with this as the root, so the layout's children are attached to this container
     * before the button is looked up.
     */
    private void initViews(Context context) {
        inflate(context, 2132214742, this);
        this.buttonView = (ColorableButton) findViewById(2131304685);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setButtonText(int resId) {
        this.buttonView.setText(resId);
    }

    /**
     * The listener is attached to the inner button and never to the container, so only taps that
     * land on the button reach it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.buttonView.setOnClickListener(listener);
    }

    public ContactInfoButtonView(Context context) {
        super(context);
        initViews(context);
    }

    public ContactInfoButtonView(Context context, AttributeSet set) {
        super(context, set);
        initViews(context);
    }

    public ContactInfoButtonView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initViews(context);
    }
}
