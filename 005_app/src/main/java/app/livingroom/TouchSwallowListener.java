package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so that nothing below the screen cover receives it.
 */
public final class TouchSwallowListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returning true for ACTION_DOWN keeps the rest of the gesture here as well.
    return true;
  }
}
