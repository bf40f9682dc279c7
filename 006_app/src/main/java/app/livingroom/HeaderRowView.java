package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A header row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class HeaderRowView extends LinearLayout {
    public HeaderRowView(Context context) {
        super(context);
    }

    public HeaderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
