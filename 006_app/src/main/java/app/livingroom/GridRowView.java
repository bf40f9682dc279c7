package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A grid row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class GridRowView extends LinearLayout {
    public GridRowView(Context context) {
        super(context);
    }

    public GridRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
