package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A status row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class StatusRowView extends LinearLayout {
    public StatusRowView(Context context) {
        super(context);
    }

    public StatusRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
