/*
 * Sizes, moves and rotates a view to match a PlacementInfo, doing nothing when the view is null or
 * has no parent.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class ViewPlacer {

  public static void applyPlacement(View view, PlacementInfo boundsInfo) {
    if (view != null && view.getParent() != null) {
      Context parentContext = view.getContext();
      // RTL example: left 100 and width 200 on a 1080-pixel-wide screen give a translation of 100
      // - 1080 + 200 = -780.
      boolean isRtl = RtlUtil.isRtl(parentContext);
      // Sizes are truncated to int; for example, a width of 120.7 gives 120.
      view.getLayoutParams().width = (int) boundsInfo.bounds.width();
      view.getLayoutParams().height = (int) boundsInfo.bounds.height();
      // In RTL layouts the translation is measured from the right edge of the screen
      view.setTranslationX(isRtl ? (boundsInfo.bounds.left - parentContext.getResources().getDisplayMetrics().widthPixels + (int) boundsInfo.bounds.width()) : boundsInfo.bounds.left);
      view.setTranslationY(boundsInfo.bounds.top);
      view.setRotation((float) boundsInfo.rotation);
      // The layout params were changed in place, so the parent is asked to lay out again for the
      // new size to take effect.
      view.getParent().requestLayout();
    }
  }
}
