package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** Shows the event attachment's remove button once the attachment is touched; the touch goes on. */
public final class EventTouchListener implements View.OnTouchListener {
    public final EventAttachmentPlugin plugin;

    public EventTouchListener(EventAttachmentPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && plugin.view != null) {
            plugin.view.setShowRemoveButton(true);
        }
        return false;
    }
}
