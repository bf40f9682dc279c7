package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The budget row of a boost bought in steps of a fixed amount: besides the recommendations and the
 * typed count, a custom option keeps the budget as it stands.
 */
public class AmountOffsetBudgetOptionsView extends BudgetView {
    public final RadioButton customOption;

    public AmountOffsetBudgetOptionsView(Context context) {
        this(context, null);
    }

    public AmountOffsetBudgetOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.customOption = new RadioButton(context);
        this.customOption.setId(generateViewId());
        this.entryList.addView(this.customOption);
    }
}
