package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A title row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class TitleRowView extends LinearLayout {
    public TitleRowView(Context context) {
        super(context);
    }

    public TitleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
