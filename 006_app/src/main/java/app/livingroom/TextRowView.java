package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A text row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class TextRowView extends LinearLayout {
    public TextRowView(Context context) {
        super(context);
    }

    public TextRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
