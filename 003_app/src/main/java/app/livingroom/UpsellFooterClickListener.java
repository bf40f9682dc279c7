package app.livingroom;

import android.view.View;

/** The banner's footer link: opens the list of promos. */
public final class UpsellFooterClickListener implements View.OnClickListener {
    public final PromoBannerComponent component;

    public UpsellFooterClickListener(PromoBannerComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        this.component.host.showScreen(PromoScreenType.PROMOS_LIST);
    }
}
