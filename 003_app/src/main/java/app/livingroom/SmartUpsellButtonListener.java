/*
 * Click listener that moves the component's upsell host to the promo list screen. The cast to
 * UpsellComponent reaches the host field and succeeds for any non-null SmartUpsellComponent,
 * because that class extends UpsellComponent.
 */
package app.livingroom;

import android.view.View;

import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;

/** A smart upsell button that goes to the promo list to confirm. */
public final class SmartUpsellButtonListener implements View.OnClickListener {
    public final SmartUpsellComponent component;
    public final ZeroSmartUpsellButton button;

    public SmartUpsellButtonListener(SmartUpsellComponent component, ZeroSmartUpsellButton button) {
        this.component = component;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        ((UpsellComponent) this.component).host.showScreen(PromoScreenType.PROMOS_LIST);
    }
}
