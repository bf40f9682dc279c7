package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A link row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class LinkRowView extends LinearLayout {
    public LinkRowView(Context context) {
        super(context);
    }

    public LinkRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
