package app.livingroom;

import android.view.View;

/**
 * Switches which of the holder's two child views is shown. The
 * holder must be built with hasOffers false, because otherwise both views are null.
 */
public final class EmptyViewVisibilityRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.offers.fragment.PagesOffersListAdapter$EmptyViewHolder$1";

    public final EmptyViewHolder holder;

    public final boolean hasOffers;

    public EmptyViewVisibilityRunnable(EmptyViewHolder holder, boolean hasOffers) {
        this.holder = holder;
        this.hasOffers = hasOffers;
    }

    public final void run() {
        if (!this.hasOffers) {
            this.holder.offersView.setVisibility(View.GONE);
            this.holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.holder.emptyView.setVisibility(View.GONE);
            this.holder.offersView.setVisibility(View.VISIBLE);
        }
    }

}
