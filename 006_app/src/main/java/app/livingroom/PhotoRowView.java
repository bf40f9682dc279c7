package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A photo row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class PhotoRowView extends LinearLayout {
    public PhotoRowView(Context context) {
        super(context);
    }

    public PhotoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
