/*
 * Mutable holder for a checkout entity's participant and description, both null until set.
 */
package app.livingroom;

import com.facebook.payments.checkout.configuration.model.PaymentParticipant;

public final class CheckoutEntityBuilder {
    public PaymentParticipant participant;
    public String description;
}
