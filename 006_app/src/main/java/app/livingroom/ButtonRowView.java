package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A button row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ButtonRowView extends LinearLayout {
    public ButtonRowView(Context context) {
        super(context);
    }

    public ButtonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
