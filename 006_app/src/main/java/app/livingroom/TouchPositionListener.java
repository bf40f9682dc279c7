/*
 * Records the latest touch coordinates, cut to ints, in the vertical attachment's touchPoint for
 * TapPositionClickListener.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPositionListener implements View.OnTouchListener {

  public final VerticalAttachmentView owner;

  public TouchPositionListener(VerticalAttachmentView owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    owner.touchPoint.set((int) event.getX(), (int) event.getY());
    // Not consuming the event lets the click listener still fire.
    return false;
  }
}
