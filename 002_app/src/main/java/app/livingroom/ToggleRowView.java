/*
 * Horizontal row holding a checkbox, where a click anywhere on the row toggles the box. Unlike
 * CheckableRowView it has no listener setter, so callers reach the box through toggle.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleRowView extends BaseLinearLayout {
    public final Checkbox toggle;

    public ToggleRowView(Context context) {
        this(context, null);
    }

    public ToggleRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentView(2132216002);
        setOrientation(0);
        setOnClickListener(new ToggleRowClickListener(this));
        this.toggle = (Checkbox) ViewFinder2.find(this, 2131304347);
    }
}
