/*
 * Touch listener that hands every event on its view to the full-screen 360 plugin's gesture
 * dispatcher and returns that dispatcher's result as whether the event was consumed.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class FullscreenTouchListener implements View.OnTouchListener {
    public final Fullscreen360TouchPlugin plugin;

    public FullscreenTouchListener(Fullscreen360TouchPlugin fullscreen360TouchPlugin) {
        this.plugin = fullscreen360TouchPlugin;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.plugin.gestureDispatcher.handleTouchEvent(motionEvent);
    }
}
