package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The app's on-off switch, made in code or from a layout. */
public class CheckBoxView2 extends Switch {
    public CheckBoxView2(Context context) {
        super(context);
    }

    public CheckBoxView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
