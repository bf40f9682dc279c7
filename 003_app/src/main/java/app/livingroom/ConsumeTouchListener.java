/*
 * Touch listener that swallows every touch event it receives.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Returning true marks each event handled, so the view's other touch handling never sees it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
