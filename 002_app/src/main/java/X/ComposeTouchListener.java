/*
 * Turns a finger-down on the view it is attached to into a dismissal of the shown snackbar.
 */
package X;

import android.view.MotionEvent;
import android.view.View;

import app.livingroom.SnackbarBuilder;

import com.facebook.crowdsourcing.feather.activity.FeatherActivity;

/**
 * A touch outside the prompt dismisses it, which closes the Feather screen.
 */
public final class ComposeTouchListener implements View.OnTouchListener {
    public final FeatherActivity activity;
    public final SnackbarBuilder snackbarBuilder;

    public ComposeTouchListener(FeatherActivity activity, SnackbarBuilder snackbarBuilder) {
        this.activity = activity;
        this.snackbarBuilder = snackbarBuilder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A touch-down while the snackbar is showing is consumed; other actions, or any touch
        // while it is hidden, return false so the view handles them as usual.
        if (event.getAction() != MotionEvent.ACTION_DOWN || !this.snackbarBuilder.isShowing()) {
            return false;
        }
        this.snackbarBuilder.dismiss();
        return true;
    }
}
