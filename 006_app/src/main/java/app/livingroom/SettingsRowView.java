/*
 * Draws a row with a label and a value, taking its layout from one resource and filling both texts
 * in the constructor. The two setters change the texts later. Setting a click listener also makes
 * one more child view of the row visible.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class SettingsRowView extends BaseLinearLayout {
    public CountdownTextView labelView;
    public CountdownTextView valueView;

    public SettingsRowView(final Context context, final String labelStr, final String valueStr) {
        super(context);
		
		this.setContentView(2132279340);
		this.labelView = (CountdownTextView)ViewFinder2.findView((View)this, 2131303384);
        this.valueView = (CountdownTextView)ViewFinder2.findView((View)this, 2131303385);
        this.setRowLabel(labelStr);
        this.setRowValue(valueStr);
    }

    public void setRowLabel(final String text) {
        this.labelView.setText((CharSequence)text);
    }

    public void setRowValue(final String text) {
        this.valueView.setText((CharSequence)text);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
		super.setOnClickListener(onClickListener);
		// Any call reveals this view, including one that passes a null listener, and nothing here
		// hides it again.
		ViewFinder2.findView((View)this, 2131303339).setVisibility(View.VISIBLE);
    }
}
