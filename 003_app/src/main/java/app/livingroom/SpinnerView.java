package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A drop-down of choices, such as the ad accounts of the boost payment section; the selection is
 * reported to the listener given with the choices.
 */
public class SpinnerView extends BaseLinearLayout {
    public final Spinner spinner;

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.spinner = new Spinner(context);
        addView(this.spinner);
    }

    public void setSpinnerView(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener) {
        this.spinner.setAdapter(adapter);
        this.spinner.setOnItemSelectedListener(listener);
    }

    /** Selects the row at position. */
    public void setSelected(int position) {
        this.spinner.setSelection(position);
    }
}
