// Stand-in for Litho's TouchEvent: a motion event on a component with a touch handler, and the view it reached.
package com.facebook.litho;

import android.view.MotionEvent;
import android.view.View;

public class TouchEvent {
    public View view;
    public MotionEvent motionEvent;
}
