package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A expandable row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ExpandableRowView extends LinearLayout {
    public ExpandableRowView(Context context) {
        super(context);
    }

    public ExpandableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
