/*
 * Horizontal row that wraps a checkbox, where a click anywhere on the row toggles the box. Callers
 * subscribe to the box's checked changes through the row.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CheckableRowView extends BaseLinearLayout {
    public final Checkbox toggle;

    public CheckableRowView(Context context) {
        this(context, null);
    }

    public CheckableRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132215750);
        setOrientation(0);
        setOnClickListener(new CheckableRowClickListener(this));
        // The lookup must follow setContentView, because the child exists only after the layout is
        // inflated. The click listener reads toggle only at click time, so registering it first is
        // harmless.
        this.toggle = (Checkbox) ViewFinder2.find(this, 2131304367);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.toggle.setOnCheckedChangeListener(listener);
    }
}
