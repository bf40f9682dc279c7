package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import X._002;

/** Holds the marker views laid over a seek bar, with the markers they show keyed by pixel position. */
public class MarkerContainer extends FrameLayout {
    public _002 markers;

    public MarkerContainer(Context context) {
        super(context);
    }

    public MarkerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
