/*
 * Posts a PaywallIdEvent with the host's offer id on the host's bus when tapped; the host must
 * also be a PaywallViewHolder, or the cast fails.
 */
package app.livingroom;

import android.view.View;

public final class PaywallClickListener implements View.OnClickListener {
    public final PaywallViewBase host;

    public PaywallClickListener(PaywallViewBase host) {
   		this.host = host;
    }

    
    @Override
    public final void onClick(View view) {
        PaywallViewBase host = this.host;
        ((BaseEventBus) host.eventBus).post(new PaywallIdEvent(((PaywallViewHolder) host).offerSource.getOfferId()));
    }
}
