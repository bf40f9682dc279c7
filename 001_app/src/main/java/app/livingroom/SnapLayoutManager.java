/*
 * Linear layout manager whose smooth scrolls use CenteringSmoothScroller instead of the default
 * scroller.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class SnapLayoutManager extends LinearLayoutManager {
  public final int centerOffsetPx;
  public final int itemWidthPx;
  public final ThumbHost provider;

  public SnapLayoutManager(
      ThumbHost context, int orientation, boolean reverseLayout, int leftBound, int itemWidth) {
    super(orientation, reverseLayout);
    provider = context;
    centerOffsetPx = leftBound;
    itemWidthPx = itemWidth;
  }

  @Override
  public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
    ThumbHost provider = this.provider;
    // The stored item width is passed as the scroller's edge padding, and the left bound decides
    // which views count as wide. The context comes from the ThumbHost.
    CenteringSmoothScroller scroller = new CenteringSmoothScroller(provider.context, centerOffsetPx, itemWidthPx);
    scroller.targetPosition = targetPosition;
    startSmoothScroll(scroller);
  }
}
