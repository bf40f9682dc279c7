package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A action row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ActionRowView extends LinearLayout {
    public ActionRowView(Context context) {
        super(context);
    }

    public ActionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
