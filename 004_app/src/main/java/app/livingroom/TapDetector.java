package app.livingroom;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Tells taps from other touches (binding 9099): a touch that lifts before a long press would start. */
public final class TapDetector {
    public TapDetector() {
    }

    public final boolean isTap(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == MotionEvent.ACTION_UP
                && motionEvent.getEventTime() - motionEvent.getDownTime() < ViewConfiguration.getLongPressTimeout();
    }
}
