package app.livingroom;

/**
 * A paywall view showing one offer; a click on it posts the offer's id.
 */
public final class PaywallViewHolder extends PaywallViewBase {
    public final PaywallOfferSource offerSource;

    public PaywallViewHolder(BaseEventBus eventBus, PaywallOfferSource offerSource) {
        super(eventBus);
        this.offerSource = offerSource;
    }
}
