/*
 * Holds one checkout product line and carries it across a Parcel. createBuilder fills a
 * CheckoutProductInfo, the first constructor copies it, and the parcel constructor reads the four
 * fields in the order writeToParcel writes them.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutProductInfo;

import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;

/**
 * One product of a checkout: its id, how many, and the price of one in its currency.
 */
public final class CheckoutProduct implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(6);
    public final String productId;
    public final int quantity;
    public final String amount;
    public final String currency;

    public CheckoutProduct(CheckoutProductInfo info) {
        this.productId = info.productId;
        this.quantity = info.quantity;
        this.amount = info.amount;
        this.currency = info.currency;
    }

    public CheckoutProduct(Parcel parcel) {
        this.productId = parcel.readString();
        this.quantity = parcel.readInt();
        this.amount = parcel.readString();
        this.currency = parcel.readString();
    }

    /**
     * The arguments come in amount, currency, id, quantity order, unlike the field order. For
     * example, createBuilder("2.50", "USD", "p1", 3) gives info that builds a product with id p1
     * and quantity 3. The amount stays text and is never parsed here.
     */
    public static CheckoutProductInfo createBuilder(String amount, String currency, String productId, int quantity) {
        CheckoutProductInfo info = new CheckoutProductInfo();
        info.amount = amount;
        info.currency = currency;
        info.productId = productId;
        info.quantity = quantity;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.productId);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.amount);
        parcel.writeString(this.currency);
    }
}
