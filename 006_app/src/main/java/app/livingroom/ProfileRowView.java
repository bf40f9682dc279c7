package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A profile row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ProfileRowView extends LinearLayout {
    public ProfileRowView(Context context) {
        super(context);
    }

    public ProfileRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
