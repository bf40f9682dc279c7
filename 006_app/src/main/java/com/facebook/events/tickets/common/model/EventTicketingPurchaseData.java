/*
 * Carries the state of a ticket purchase from one step to the next as a Parcel, built either from
 * a PurchaseDataBuilder or from a parcel. The two nested parcelables, the discount model and the
 * payment terms, are written inline with writeParcelable. They are read back with this class's
 * class loader.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.PurchaseDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/**
 * What a ticket purchase holds between its steps: the currency and quantity, the reservation made
 * for it and how long that lasts (-1 when it does not expire), the order and the last error.
 */
public final class EventTicketingPurchaseData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(1);
    public final String currency;
    public final EventBuyTicketsDiscountModel discountModel;
    public final String errorMessage;
    public final long expirationTimeMs;
    public final String orderId;
    public final EventTicketPaymentTermsAndPolicyParcelable paymentTerms;
    public final int quantity;
    public final String reservationCode;
    public final String reservationId;
    public final String reservationToken;

    public EventTicketingPurchaseData(PurchaseDataBuilder builder) {
        this.currency = builder.currency;
        this.discountModel = builder.discountModel;
        this.errorMessage = builder.errorMessage;
        // The builder calls this value reservationExpiryMs; it is stored here as expirationTimeMs.
        this.expirationTimeMs = builder.reservationExpiryMs;
        this.orderId = builder.orderId;
        this.paymentTerms = builder.paymentTerms;
        this.quantity = builder.quantity;
        this.reservationCode = builder.reservationCode;
        this.reservationId = builder.reservationId;
        this.reservationToken = builder.reservationToken;
    }

    public EventTicketingPurchaseData(Parcel parcel) {
        // The class loader lets readParcelable find the nested discount and terms types.
        ClassLoader loader = EventTicketingPurchaseData.class.getClassLoader();
        this.currency = parcel.readString();
        // Null if a null discount model was written.
        this.discountModel = (EventBuyTicketsDiscountModel) parcel.readParcelable(loader);
        this.errorMessage = parcel.readString();
        // Written with writeLong, so any long, including -1, comes back unchanged.
        this.expirationTimeMs = parcel.readLong();
        this.orderId = parcel.readString();
        this.paymentTerms = (EventTicketPaymentTermsAndPolicyParcelable) parcel.readParcelable(loader);
        // quantity sits between the terms and the reservation strings on both sides.
        this.quantity = parcel.readInt();
        this.reservationCode = parcel.readString();
        this.reservationId = parcel.readString();
        this.reservationToken = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeParcelable(this.discountModel, flags);
        dest.writeString(this.errorMessage);
        dest.writeLong(this.expirationTimeMs);
        dest.writeString(this.orderId);
        dest.writeParcelable(this.paymentTerms, flags);
        dest.writeInt(this.quantity);
        dest.writeString(this.reservationCode);
        dest.writeString(this.reservationId);
        dest.writeString(this.reservationToken);
    }
}
