package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A summary row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class SummaryRowView extends LinearLayout {
    public SummaryRowView(Context context) {
        super(context);
    }

    public SummaryRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
