package app.livingroom;

import android.view.View;

/**
 * Kept in a component's state: the touch handler stores the touched view here before the
 * gesture detector runs, so the gesture listener can reach it.
 */
public final class GestureHelper {
    public View view;
}
