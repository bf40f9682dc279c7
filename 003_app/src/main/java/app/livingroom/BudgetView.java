package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

/** The budget row with the currency picker over its options; the picker is hidden until needed. */
public class BudgetView extends BudgetOptionsView {
    private final SpinnerView spinnerView;

    public BudgetView(Context context) {
        this(context, null);
    }

    public BudgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.spinnerView = new SpinnerView(context);
        this.spinnerView.setVisibility(View.GONE);
        addView(this.spinnerView, 0);
    }

    public void setSpinner(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener) {
        this.spinnerView.setSpinnerView(adapter, listener);
        this.spinnerView.setVisibility(View.VISIBLE);
    }

    public void setSpinnerVisibility(boolean visible) {
        this.spinnerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Selects the entry at position; a negative position leaves the selection as it is. */
    public void setSpinnerSelected(int position) {
        if (position >= 0) {
            this.spinnerView.setSelected(position);
        }
    }
}
