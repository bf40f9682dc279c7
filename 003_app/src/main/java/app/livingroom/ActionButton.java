package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A toolbar's text button, such as the done action of a flow. */
public class ActionButton extends Button {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
