package app.livingroom;

import android.view.View;

/** Told when a text field is touched and released; returning true from a touch down consumes it. */
public interface TextChangeListener {
    boolean onViewTouchDown(View view);

    void onViewTouchUp(View view);
}
