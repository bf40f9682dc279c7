package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A attachment row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class AttachmentRowView extends LinearLayout {
    public AttachmentRowView(Context context) {
        super(context);
    }

    public AttachmentRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
