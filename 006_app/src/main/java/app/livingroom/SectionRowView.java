package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A section row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class SectionRowView extends LinearLayout {
    public SectionRowView(Context context) {
        super(context);
    }

    public SectionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
