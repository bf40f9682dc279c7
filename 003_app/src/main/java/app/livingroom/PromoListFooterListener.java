package app.livingroom;

import android.view.View;

/** The promo list's footer link: goes on with data without a promo. */
public final class PromoListFooterListener implements View.OnClickListener {
    public final PromoListComponent component;

    public PromoListFooterListener(PromoListComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        ((UpsellComponent) this.component).host.showScreen(PromoScreenType.USE_DATA_OR_STAY_IN_FREE);
    }
}
