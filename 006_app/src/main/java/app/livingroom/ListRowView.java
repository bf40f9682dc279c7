package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A list row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ListRowView extends LinearLayout {
    public ListRowView(Context context) {
        super(context);
    }

    public ListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
