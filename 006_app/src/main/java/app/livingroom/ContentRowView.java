package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A content row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ContentRowView extends LinearLayout {
    public ContentRowView(Context context) {
        super(context);
    }

    public ContentRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
