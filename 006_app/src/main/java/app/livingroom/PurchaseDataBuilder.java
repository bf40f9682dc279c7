/*
 * Gathers the values of a ticket purchase so they can be changed one by one. It starts either
 * blank or copied field for field from existing purchase data.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;

/**
 * Mutable staging object for an EventTicketingPurchaseData. A reservation without an expiry keeps
 * reservationExpiryMs at -1.
 */
public final class PurchaseDataBuilder {
    public String currency;
    public EventBuyTicketsDiscountModel discountModel;
    public String errorMessage;
    public String orderId;
    public EventTicketPaymentTermsAndPolicyParcelable paymentTerms;
    public int quantity;
    public String reservationCode;
    /**
     * The blank builder keeps -1, but the copy constructor overwrites it with whatever
     * expirationTimeMs holds.
     */
    public long reservationExpiryMs = -1L;
    public String reservationId;
    public String reservationToken;

    public PurchaseDataBuilder() {
    }

    public PurchaseDataBuilder(EventTicketingPurchaseData data) {
        // Runs before any field is read from data.
        ArgumentChecks.checkNotNull(data);
        this.currency = data.currency;
        // Reference fields such as the discount model and payment terms are shared with data, not
        // duplicated.
        this.discountModel = data.discountModel;
        this.errorMessage = data.errorMessage;
        this.orderId = data.orderId;
        this.paymentTerms = data.paymentTerms;
        this.quantity = data.quantity;
        this.reservationCode = data.reservationCode;
        // This is the only field whose name differs between the two: expirationTimeMs becomes
        // reservationExpiryMs.
        this.reservationExpiryMs = data.expirationTimeMs;
        this.reservationId = data.reservationId;
        this.reservationToken = data.reservationToken;
    }
}
