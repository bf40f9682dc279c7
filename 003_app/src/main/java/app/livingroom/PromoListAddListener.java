/*
 * A click passes the promo list component to its host's onConfirm, the same confirm path the promo
 * sign-up listener uses.
 */
package app.livingroom;

import android.view.View;

/** The promo list's add button: takes the offer. */
public final class PromoListAddListener implements View.OnClickListener {
    public final PromoListComponent component;

    public PromoListAddListener(PromoListComponent component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        ((UpsellComponent) this.component).host.onConfirm(this.component);
    }
}
