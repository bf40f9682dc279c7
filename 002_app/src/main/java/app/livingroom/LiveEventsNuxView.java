package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place in the live events plugin the events NUX is shown from. */
public class LiveEventsNuxView extends FrameLayout {
    public LiveEventsNuxView(Context context) {
        this(context, null);
    }

    public LiveEventsNuxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
