package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A feed row that lays out the context items it is given (an icon and its line of text) side by
 * side, centred on one line.
 */
public class ContextView extends LinearLayout {
    public ContextView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
