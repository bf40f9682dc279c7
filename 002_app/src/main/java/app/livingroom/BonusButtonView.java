package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One bonus button of the live video's tray. */
public class BonusButtonView extends FrameLayout {
    public BonusButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
