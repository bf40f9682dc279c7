/*
 * Passes each camera touch, with its two int arguments, MotionEvent and float, unchanged to the
 * fragment's gesture helper.
 */
package app.livingroom;

import android.view.MotionEvent;

public final class TouchEventForwarder implements CameraTouchListener {
    public final InspirationCameraFragment fragment;

    public TouchEventForwarder(InspirationCameraFragment inspirationCameraFragment) {
        this.fragment = inspirationCameraFragment;
    }

    public final void onTouch(int i, int i2, MotionEvent motionEvent, float f) {
        this.fragment.gestureHelper.handleTouch(i, i2, motionEvent, f);
    }
}
