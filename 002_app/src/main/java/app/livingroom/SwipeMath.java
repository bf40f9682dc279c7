package app.livingroom;

import android.view.View;

/** Tests of a swipe's offset against a threshold, on the side the swipe goes, and touch hit tests. */
public final class SwipeMath {
  private SwipeMath() {
  }

  /** True when a DOWN offset is past +threshold or an UP offset past -threshold. */
  public static boolean exceedsVertical(int threshold, float offset, SwipeDirection direction) {
    return direction == SwipeDirection.DOWN ? offset > threshold : direction == SwipeDirection.UP && offset < -threshold;
  }

  /** True when a RIGHT offset is past +threshold or a LEFT offset past -threshold. */
  public static boolean exceedsHorizontal(int threshold, float offset, SwipeDirection direction) {
    return direction == SwipeDirection.RIGHT ? offset > threshold : direction == SwipeDirection.LEFT && offset < -threshold;
  }

  /** True when the point, in the parent's coordinates, lies within the view's bounds. */
  public static boolean isInsideView(View view, float x, float y) {
    return view != null && x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
  }
}
