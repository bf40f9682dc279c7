package app.livingroom;

import com.facebook.widget.popover.PopoverFragment;

/**
 * Decides, for a popover, whether a swipe starting at a point in a direction belongs to it.
 */
public abstract class SwipePolicy {
  public final PopoverFragment popover;

  public SwipePolicy(PopoverFragment popover) {
    this.popover = popover;
  }

  public abstract boolean canHandleSwipe(float touchX, float touchY, SwipeDirection direction);
}
