package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the live broadcast's player draws into. */
public class BaseLiveView extends FrameLayout {
    public BaseLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
