package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A banner row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class BannerRowView extends LinearLayout {
    public BannerRowView(Context context) {
        super(context);
    }

    public BannerRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
