/*
 * Watches scrolling of the place preview list and, on each scroll, posts a synchronous type 0
 * update that says whether the thin header should show. The thin header is chosen when the first
 * item is not laid out or its bottom lies above a threshold that DensityUtil.dpToPx computes from
 * 80.
 */
package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class PlacePreviewScrollListener extends RecyclerScrollListener {
   public final ComponentContext componentContext;

   public PlacePreviewScrollListener(ComponentContext componentContext) {
      super();
      this.componentContext = componentContext;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.mLayout;
      if (layoutManager != null) {
         View firstView = layoutManager.findViewByPosition(0);
         // True by default, because findViewByPosition gives null once the first item has scrolled
         // out of the layout.
         boolean showThinHeader = true;
         if (firstView != null) {
            // Example: with a threshold of 160, a first item bottom of 100 selects the thin header
            // and a bottom of 300 clears it.
            int bottom = firstView.getBottom() - firstView.getScrollY();
            int dp80 = DensityUtil.dpToPx(this.componentContext.androidContext, 80.0F);
            if (bottom >= dp80) {
               showThinHeader = false;
            }
         }

         ComponentContext c = this.componentContext;
         // Without a component scope nothing is posted and this scroll's result is lost.
         if (c.componentScope != null) {
            c.updateState(new StateUpdate(0, showThinHeader), "updateState:PlacePreview.setShowThinHeader");
         }

      }
   }
}
