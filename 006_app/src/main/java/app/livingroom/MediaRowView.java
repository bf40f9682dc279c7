package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A media row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class MediaRowView extends LinearLayout {
    public MediaRowView(Context context) {
        super(context);
    }

    public MediaRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
