/*
 * Applies a captured refreshing flag to the fragment's refresh layout when run, so callers can
 * post the change to the UI thread; refreshLayout is cast to SwipeRefreshLayout and must be one.
 */
package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class SetRefreshingRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.offers.fragment.OfferDetailPageFragment$21";
   public final OfferDetailPageFragment fragment;
   public final boolean refreshing;

   public SetRefreshingRunnable(OfferDetailPageFragment fragment, boolean refreshing) {
      this.fragment = fragment;
      this.refreshing = refreshing;
   }

   @Override
   public final void run() {
      ((SwipeRefreshLayout)this.fragment.refreshLayout).setRefreshing(this.refreshing);
   }
}
