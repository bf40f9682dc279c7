package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The amount section of the boost payment view: the budget, tax and total rows, and under them the
 * learn-more text with its link.
 */
public class AmountRowBinder extends BaseLinearLayout {
    public LabelValueRow budgetRow;
    public LabelValueRow taxRow;
    public LabelValueRow totalRow;
    public FadingView learnMoreView;

    private void setUpViews() {
        setOrientation(LinearLayout.VERTICAL);
        Context context = getContext();
        this.budgetRow = new LabelValueRow(context);
        this.taxRow = new LabelValueRow(context);
        this.totalRow = new LabelValueRow(context);
        this.learnMoreView = new FadingView(context);
        // The learn-more text shows only once bindAmountRow gives it one.
        this.learnMoreView.setVisibility(View.GONE);
        addView(this.budgetRow);
        addView(this.taxRow);
        addView(this.totalRow);
        addView(this.learnMoreView);
    }

    /** Gives the row its label and value and shows it, or hides it. */
    public static void bindRow(AmountRowBinder binder, LabelValueRow row, int labelRes, String value, boolean show) {
        row.setLabelText(binder.getResources().getString(labelRes));
        row.setValueText(value);
        row.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public AmountRowBinder(Context context) {
        super(context);
        setUpViews();
    }

    public AmountRowBinder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUpViews();
    }
}
