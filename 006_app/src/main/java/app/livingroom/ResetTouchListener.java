package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch that ends on the view asks the listener for focus. consumeTouch says whether the touch
 * stops here or goes on to the view.
 */
public final class ResetTouchListener implements View.OnTouchListener {
    public final ResetListener listener;
    public final boolean consumeTouch;
    public final ComposerModelHolder composerModel;

    public ResetTouchListener(ResetListener listener, boolean consumeTouch, ComposerModelHolder composerModel) {
        this.listener = listener;
        this.consumeTouch = consumeTouch;
        this.composerModel = composerModel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.onFocusRequest();
        }
        return consumeTouch;
    }
}
