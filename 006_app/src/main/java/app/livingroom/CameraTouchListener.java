package app.livingroom;

import android.view.MotionEvent;

/**
 * Gets the camera preview's touches with the preview's width and height and the current zoom.
 */
public interface CameraTouchListener {
    void onTouch(int width, int height, MotionEvent event, float zoom);
}
