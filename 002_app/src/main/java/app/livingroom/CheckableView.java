package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The app's on-off control: a check box that tells its listener when it is toggled. */
public class CheckableView extends CheckBox {
    public CheckableView(Context context) {
        super(context);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
