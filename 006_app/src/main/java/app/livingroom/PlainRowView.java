package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A plain row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class PlainRowView extends LinearLayout {
    public PlainRowView(Context context) {
        super(context);
    }

    public PlainRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
