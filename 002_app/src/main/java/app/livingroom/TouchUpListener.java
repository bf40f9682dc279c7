/*
 * Dismisses the adapter's preview when a touch ends with ACTION_UP (1) or ACTION_CANCEL (3). It
 * returns false so the view still handles the touch, including clicks and long presses.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class TouchUpListener implements View.OnTouchListener {
    public final MediaResultsAdapter adapter;

    public TouchUpListener(MediaResultsAdapter mediaResultsAdapter) {
        this.adapter = mediaResultsAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (1 == motionEvent.getAction() || 3 == motionEvent.getAction()) {
            this.adapter.previewManager.dismiss();
        }
        return false;
    }
}
