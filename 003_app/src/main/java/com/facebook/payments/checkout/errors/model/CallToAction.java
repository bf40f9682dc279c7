/*
 * Holds one button of a payments error and carries it across a parcel; the three strings are read
 * back in the order they are written: label, link, then type.
 */
package com.facebook.payments.checkout.errors.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutExtras;

/**
 * A button of a payments error: its label, the link it opens and the kind of action.
 */
public final class CallToAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutExtras(6);
    public final String label;
    public final String link;
    private final String type;

    public CallToAction(Parcel parcel) {
        this.label = parcel.readString();
        this.link = parcel.readString();
        // The read order must match writeToParcel, or link and type would swap.
        this.type = parcel.readString();
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.link);
        parcel.writeString(this.type);
    }
}
