/*
 * Fades the pill out when a touch ends with ACTION_UP. It returns false, so the event is not
 * consumed and the view's own click handling still runs.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the discovery pill takes it down. */
public final class PillTouchListener implements View.OnTouchListener {
    public final PollPillPlugin plugin;

    public PillTouchListener(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down and move events leave the pill in place; only the finger lifting takes it down.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PollPillPlugin.fadeOutPill(this.plugin);
        }
        return false;
    }
}
