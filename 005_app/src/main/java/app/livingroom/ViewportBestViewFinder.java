/*
 * Picks one visible view out of a set. Each view that the visibility tracker reports as VISIBLE
 * competes on its on-screen rectangle. The topmost usually wins, but when the gatekeeper allows
 * and two rectangles overlap, a ViewPositionComparator decides instead.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import java.util.Set;

public final class ViewportBestViewFinder implements BestViewFinder {
  /**
   * Scratch rectangles reused on every call: visibleRect holds the current view's bounds, and
   * bestRect holds those of the best view so far. Calls on one instance must therefore not
   * overlap.
   */
  private final Rect visibleRect = new Rect(0, 0, 0, 0);
  private final Rect bestRect = new Rect(0, 0, 0, 0);
  private final AdGatekeeper config;
  private ScopeSnapshot injector;
  public final ViewVisibilityTracker visibilityHelper;

  public ViewportBestViewFinder(InjectorContext injector) {
    this.injector = new ScopeSnapshot(1, injector);
    this.visibilityHelper = ViewVisibilityTracker.create(injector);
    this.config = AdGatekeeper.getInstance(injector);
  }

  /** @return the best visible view, or {@code null} if no view qualifies */
  @Override
  public View findBestVisibleView(
      Set views, boolean shouldRequireFullVisibility) {
    View bestVisibleView = null;
    if (!views.isEmpty()) {
      // Set iteration order breaks ties. Two views with the same top keep whichever came first,
      // because the test is strictly less than.
      for (View v : (Set<View>) views) {
        if (visibilityHelper.computeVisibility(v, shouldRequireFullVisibility)
            == VisibilityState2.VISIBLE) {
          v.getGlobalVisibleRect(visibleRect);
          // The first visible view always wins. After that, overlapping rectangles go to the
          // comparator when enabled, and otherwise a smaller top wins. For example, a view with
          // top 120 beats a best view with top 300.
          if (bestVisibleView == null
              || (this.config.useOverlapComparator() && Rect.intersects(bestRect, visibleRect)
              ? ((ViewPositionComparator) ServiceLocator.get(0, 33126, injector)).compare(v, bestVisibleView) > 0
              : visibleRect.top < bestRect.top)) {
            bestVisibleView = v;
            bestRect.set(visibleRect);
          }
        }
      }
    }
    return bestVisibleView;
  }
}
