package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** An event row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class EventRowView extends LinearLayout {
    public EventRowView(Context context) {
        super(context);
    }

    public EventRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
