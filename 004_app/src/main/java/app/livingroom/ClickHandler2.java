package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch detector handed to components: touches go to its current listener, which callers
 * replace before use. Without a listener a touch is not consumed.
 */
public class ClickHandler2 implements View.OnTouchListener {
    public View.OnTouchListener listener;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View.OnTouchListener current = listener;
        return current != null && current.onTouch(view, event);
    }
}
