/*
 * For each scrapped view: finds a scrap handler on the view, unwrapped one level if it is a
 * WrappedViewProvider, runs ViewRecycler.recycleView, then gives the unwrapped view to that
 * handler's onScrapped.
 */
package app.livingroom;

import android.view.View;

public final class ScrapHeapListener2
implements
        ScrapListener {

  @Override
  public void onMovedToScrapHeap(View scrapView) {
    View view = scrapView;
    if (scrapView instanceof WrappedViewProvider) {
      view = ((WrappedViewProvider) scrapView).getWrappedView();
    }
    final ScrapViewHandler viewHolderDetector = ScrapViewHandlers.getScrapHandler(view);
    ViewRecycler.recycleView(scrapView);
    if (viewHolderDetector != null) {
      viewHolderDetector.onScrapped(view);
    }
  }
}
