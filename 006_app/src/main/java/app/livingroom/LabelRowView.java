package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A label row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class LabelRowView extends LinearLayout {
    public LabelRowView(Context context) {
        super(context);
    }

    public LabelRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
