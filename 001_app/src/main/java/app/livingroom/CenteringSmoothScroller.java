/*
 * Smooth scroller that moves a target view so that one chosen point of it lands on the centre of
 * its box, ignoring the snap preference it is given.
 */
package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
  public final int leftBoundPx;
  public final int edgePaddingPx;

  public CenteringSmoothScroller(Context context, int leftBound, int edgePadding) {
    super(context);
    leftBoundPx = leftBound;
    edgePaddingPx = edgePadding;
  }

  @Override
  public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
    int boxCenter = boxStart + boxEnd >> 1;

    // Point of the view that is moved onto the centre of the box.
    int alignmentOffset;
    // Views wider than leftBoundPx are not centred. If the view ends past the box centre, the
    // point leftBoundPx + edgePaddingPx inside its end is used; otherwise the same inset from its
    // start is used. Example: box 0..1000 (centre 500), leftBound 100, padding 20, view 600..900
    // gives 900 - 120 = 780, so the result is -280. A 100..200 view with leftBound 300 uses its
    // centre 150 and gives 350.
    if (viewEnd - viewStart > leftBoundPx) {
      if (viewEnd > boxCenter) {
        alignmentOffset = viewEnd - leftBoundPx - edgePaddingPx;
      } else {
        alignmentOffset = edgePaddingPx + (leftBoundPx + viewStart);
      }
    } else {
      alignmentOffset = viewEnd + viewStart >> 1;
    }

    int scrollDistance = boxCenter - alignmentOffset;
    return scrollDistance;
  }
}
