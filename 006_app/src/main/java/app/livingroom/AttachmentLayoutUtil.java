/*
 * Sizing and positioning helpers for attachment views. computeMeasureSpecs turns an available
 * width and an aspect ratio into exact width and height specs. adjustBottomOffset moves an
 * anchored view so it sits at the bottom of whatever part of its container is on screen, or at the
 * container's bottom when little is clipped.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AttachmentLayoutUtil {

  /**
   * Width is the spec's size minus horizontal margins and height is width divided by ratio, both
   * EXACTLY; e.g. size 1080, margins 20 and 20, ratio 2 give 1040 by 520.
   */
  public static MeasureSpecPair computeMeasureSpecs(float ratio, FrameLayout.LayoutParams lp,
       MeasureSpecPair spec) {
    float width = View.MeasureSpec.getSize(spec.widthSpec) - (lp.leftMargin + lp.rightMargin);
    float height = width / ratio;
    return new MeasureSpecPair(View.MeasureSpec.makeMeasureSpec(Math.round(width), View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(Math.round(height), View.MeasureSpec.EXACTLY));
  }

  // Positions the anchored view at the bottom of the visible part of the container.
  public static void adjustBottomOffset(View anchoredView, View container, View extraView) {
    // Does nothing before the container has been measured in both directions.
    if (anchoredView != null && container != null && container.getMeasuredHeight() != 0
        && container.getMeasuredWidth() != 0) {
      int[] location = new int[]{container.getLeft(), container.getTop()};
      container.getLocationOnScreen(location);
      int y1 = location[1];
      int y2 = y1 + container.getMeasuredHeight();
      Rect rect = new Rect();
      container.getGlobalVisibleRect(rect);
      // Acts only when the container's vertical span on screen overlaps its visible rectangle.
      if (y2 >= rect.top && location[1] <= rect.bottom) {
        int bottomMargin = 0;
        ViewGroup.LayoutParams layoutParams = anchoredView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }

        int anchoredHeight = anchoredView.getMeasuredHeight() + anchoredView.getPaddingBottom() + bottomMargin;
        int minVisibleHeight = 0;
        if (extraView != null) {
          // The visible part must be taller than twice the extra view's full height before the
          // anchor follows the visible bottom.
          minVisibleHeight = 2 * (extraView.getMeasuredHeight() + extraView.getPaddingBottom() + extraView
              .getPaddingTop());
        }

        int topOffset = rect.top - location[1];
        // Offsets of 5 pixels or less count as none, so small jitter does not move the anchor.
        topOffset = topOffset > 5 ? topOffset : 0;
        int newY;
        // When the container's bottom is clipped by more than 5 pixels, pin to the visible bottom;
        // e.g. topOffset 100, visible height 600 and anchoredHeight 80 give newY 620.
        if (Math.abs(y2 - rect.bottom) > 5 && rect.height() > minVisibleHeight) {
          newY = topOffset + rect.height() - anchoredHeight;
        } else {
          int targetTop = container.getMeasuredHeight() - anchoredHeight;
          int currentTop = Math.round(anchoredView.getY());
          // Already at the container's bottom, so the position is left alone.
          if (targetTop == currentTop) {
            return;
          }

          newY = container.getMeasuredHeight() - anchoredHeight;
        }

        anchoredView.setY((float) newY);
      }
    }
  }
}
