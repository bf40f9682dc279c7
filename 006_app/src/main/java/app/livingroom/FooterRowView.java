package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A footer row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class FooterRowView extends LinearLayout {
    public FooterRowView(Context context) {
        super(context);
    }

    public FooterRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
