/*
 * onTouch builds its GestureDetector lazily on the first touch, because it needs the view's
 * context and the device's minimum fling velocity, and then passes every event through it. The
 * fling callback reads the controller's music bridge when the fling happens, so a bridge or tray
 * listener set after the first touch is still found.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe-down-to-dismiss for the camera's music picker: a downward fling on the picker, or on its
 * list while scrolled to the top, tells the picker's tray listener that the tray was dismissed.
 */
public final class MusicPickerTouchHandler implements View.OnTouchListener {
    public final MusicPickerController controller;
    private GestureDetector gestureDetector;

    public MusicPickerTouchHandler(MusicPickerController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector is built once per handler, so later touches reuse the context and threshold
        // taken from the first view.
        if (this.gestureDetector == null) {
            final int minFlingVelocity = ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity();
            this.gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                    // Only a fast, mostly downward fling counts: velocityX 300 with velocityY 1200
                    // passes when the minimum is below 1200, but velocityY 200 with velocityX 900
                    // does not.
                    if (velocityY > minFlingVelocity && velocityY > Math.abs(velocityX)) {
                        SearchController bridge = MusicPickerTouchHandler.this.controller.musicBridge;
                        if (bridge != null && bridge.trayListener != null) {
                            bridge.trayListener.onTrayDismissed();
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        boolean handled = this.gestureDetector.onTouchEvent(event);
        // If the detector does not take a down event, the view handles it itself and true is
        // returned, so the move and up events of the gesture keep coming to this listener.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !handled) {
            view.onTouchEvent(event);
            return true;
        }
        return handled;
    }
}
