package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims a touched view while it is pressed, restores its alpha afterwards, and triggers a click
 * when the touch is released inside the view.
 */
public final class PressFeedbackTouchListener implements View.OnTouchListener {

  public PressFeedbackAnimator animator;
  /**
   * Tracks whether the dim was applied, so repeated moves don't restart the animation.
   */
  public boolean pressed;

  public PressFeedbackTouchListener(PressFeedbackAnimator animator) {
    this.animator = animator;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Outside the view: restore the alpha if pressed and don't consume the event.
    if ((event.getX() < 0) || (event.getX() > v.getWidth())
        || (event.getY() < 0) || (event.getY() > v.getHeight())) {
      if (pressed) {
        pressed = false;
        PressFeedbackAnimator.animate(v, v.getAlpha(), 1.f);  // Go to button's original alpha
      }

      return false;
    }

    // Down and move dim the view to 0.3 alpha once per press; up restores full alpha.
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (!pressed) {
          pressed = true;
          PressFeedbackAnimator.animate(v, 1.f, .3f);
        }

        return true;
      case MotionEvent.ACTION_UP:
        pressed = false;
        PressFeedbackAnimator.animate(v, .3f, 1.f);
        // A click fires only when the touch is released inside the bounds, because releases
        // outside return earlier.
        v.performClick();

        return true;

      default:
        break;
    }

    // Any other action, such as cancel, ends the press and restores alpha without a click.
    if (pressed) {
      pressed = false;
      PressFeedbackAnimator.animate(v, v.getAlpha(), 1.f);
    }

    return false;
  }
}
