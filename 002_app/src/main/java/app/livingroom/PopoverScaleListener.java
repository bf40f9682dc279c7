package app.livingroom;

import com.facebook.widget.popover.PopoverFragment;

/**
 * Scales the popover view from 0.95 up to 1.0 as the spring value grows relative to the content
 * height.
 */
public final class PopoverScaleListener extends AnimationCallbackBase {
  // Fragment holding the popover view
  public final PopoverFragment fragment;

  public PopoverScaleListener(PopoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSpringUpdate(Spring spring) {
    if (fragment.isPopoverVisible() && null != fragment.popoverView) {

      // Scale gradually to 1.0 as view becomes visible
      SwipeDirection direction = SwipeDirection.UP;

      int distance = direction.isVertical()
          ? fragment.contentView.getHeight()
          : fragment.contentView.getWidth();

      // For a content height of 1000 and a spring value of 500, progress is 0.5 and the scale is
      // 0.975.
      double dragProgress = Math.abs(spring.getCurrentValue()) / distance;

      // Maps progress into the range [0.95, 1]
      float scaleRange = 1.0f - 0.95f;
      float scale = (float) (scaleRange * dragProgress + (1.0f - scaleRange));

      // Clamp to full scale
      if (scale >= 1.0f) {
        // Progress above 1 would otherwise scale the view past full size.
        scale = 1.0f;
      }

      fragment.popoverView.setScaleX(scale);
      fragment.popoverView.setScaleY(scale);
    }
  }
}
