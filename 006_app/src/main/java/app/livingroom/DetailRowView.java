package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A detail row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class DetailRowView extends LinearLayout {
    public DetailRowView(Context context) {
        super(context);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
