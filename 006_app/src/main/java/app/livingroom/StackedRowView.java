package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A stacked row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class StackedRowView extends LinearLayout {
    public StackedRowView(Context context) {
        super(context);
    }

    public StackedRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
