package app.livingroom;

import android.view.View;

/**
 * The FooterSpringListener handles drag events for the footer view when the user is dragging the
 * popover.
 */
public final class FooterSpringListener extends AnimationCallbackBase {
  public final SwipeDismissLayout host;

  public FooterSpringListener(SwipeDismissLayout host) {
    this.host = host;
  }

  @Override
  public void onSpringUpdate(Spring spring) {
    double span = spring.getCurrentValue();

    // If the footer spring went negative, hand the motion over to the main spring
    if (span < 0.0) {
      // We need to do a swap and synchronize the springs
      boolean active = host.state == VisibilityState2.DRAGGING;
      // The main spring takes over the footer's target only when not dragging; during a drag
      // onSwipe drives both springs.
      if (!active) {
        host.activeDirection = host.touchDirection;
        final Spring mainSpring = host.mainSpring;
        mainSpring.setEndValue(spring.endValue);
        mainSpring.setCurrentValue(span);
      }
      // The footer is pinned back to 0 so it never shows a negative offset.
      spring.setVelocity(0);
      spring.setCurrentValue(0);
      spring.start();

      // Do not apply the current spring update
      return;
    }

    final View container = host.backgroundContainer;

    // The footer follows the touch direction, not the default direction.
    SwipeDirection direction = host.touchDirection;
    int value = (int) span;

    // Apply transform to relevant coordinate
    if (direction.isVertical()) {
      container.setTranslationY(value);
      return;
    }
    container.setTranslationX(value);
  }
}
