package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A badge row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class BadgeRowView extends LinearLayout {
    public BadgeRowView(Context context) {
        super(context);
    }

    public BadgeRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
