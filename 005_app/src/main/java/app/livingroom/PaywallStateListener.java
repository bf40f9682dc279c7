package app.livingroom;

import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;

/**
 * Switches a paywall CTA cell to its post-subscription state when the viewer's paywall state
 * changes while the cell has a message to show for it.
 */
public final class PaywallStateListener extends AbstractStubBinder {
    public final IAStonehengeCTAFragment fragment;

    public PaywallStateListener(IAStonehengeCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return PaywallStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (this.fragment.postSubscriptionMessage != null && this.fragment.ctaText != null) {
            IAStonehengeCTAFragment.showPostSubscription(this.fragment);
        }
    }
}
