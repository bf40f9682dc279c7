package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** A touch on a view, handed to a component's touch handler. */
public final class TouchInfo {
    public View view;
    public MotionEvent motionEvent;
}
