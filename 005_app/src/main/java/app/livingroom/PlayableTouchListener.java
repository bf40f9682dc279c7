package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/**
 * Logs the viewer's first touch of a playable ad; the touch itself goes on to the page.
 */
public final class PlayableTouchListener implements View.OnTouchListener {
    public final NekoPlayableAdActivity activity;
    private boolean touched;

    public PlayableTouchListener(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!touched && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched = true;
            NekoPlayableAdActivity.logPlayableEvent(activity, "first_interaction", null, true);
        }
        return false;
    }
}
