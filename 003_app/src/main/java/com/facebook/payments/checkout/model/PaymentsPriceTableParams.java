/*
 * Holds four display switches for the checkout price table, copied from PriceTableOptions or read
 * back from a Parcel.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PriceTableOptions;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;

/**
 * Which parts of the price table the checkout shows.
 */
public final class PaymentsPriceTableParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(9);

    public final boolean showSummary;
    public final boolean showTotal;
    public final boolean showHeader;
    public final boolean expanded;

    public PaymentsPriceTableParams(PriceTableOptions builder) {
        this.showSummary = builder.showSummary;
        this.showTotal = builder.showTotal;
        this.showHeader = builder.showHeader;
        this.expanded = builder.expanded;
    }

    public PaymentsPriceTableParams(Parcel parcel) {
        // Each flag comes back from an int, and any nonzero value is true, so the 1 written for
        // true and the 0 written for false round-trip exactly.
        this.showSummary = parcel.readInt() != 0;
        this.showTotal = parcel.readInt() != 0;
        this.showHeader = parcel.readInt() != 0;
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the flags as ints in the summary, total, header, expanded order that the parcel
        // constructor reads; swapping two lines would swap those flags on read.
        parcel.writeInt(this.showSummary ? 1 : 0);
        parcel.writeInt(this.showTotal ? 1 : 0);
        parcel.writeInt(this.showHeader ? 1 : 0);
        parcel.writeInt(this.expanded ? 1 : 0);
    }
}
