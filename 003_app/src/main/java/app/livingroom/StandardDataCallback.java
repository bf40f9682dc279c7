package app.livingroom;

import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the recommended promos for the standard data screen: they go to the host, which then
 * shows the promo list; without them it shows that charges apply.
 */
public final class StandardDataCallback implements FutureCallback {
    public final StandardDataComponent component;

    public StandardDataCallback(StandardDataComponent component) {
        this.component = component;
    }

    @Override
    public final void onSuccess(Object result) {
        UpsellHost host = ((UpsellComponent) this.component).host;
        if (result instanceof ZeroRecommendedPromoResult) {
            host.recommendedResult = (ZeroRecommendedPromoResult) result;
            host.showScreen(PromoScreenType.PROMOS_LIST);
        } else {
            host.showScreen(PromoScreenType.STANDARD_DATA_CHARGES_APPLY);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ((UpsellComponent) this.component).host.showScreen(PromoScreenType.STANDARD_DATA_CHARGES_APPLY);
    }
}
