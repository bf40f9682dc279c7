package app.livingroom;

/** Posted on the boost state when the payment method of an ad account was set; carries the account id. */
public final class PaymentMethodUpdatedEvent implements Event {
    public final String adAccountId;

    public PaymentMethodUpdatedEvent(String adAccountId) {
        this.adAccountId = adAccountId;
    }
}
