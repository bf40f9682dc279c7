/*
 * Holds one choice of a select-type form field as a label and a value, and carries it through a
 * Parcel inside AddressFormField. Each string is written as a 0 for null, or as a 1 followed by
 * the string, with the label first; the Parcel constructor reads them back in that order.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.PaymentsFormSelectFieldItemBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape84S0000000_84;

public final class PaymentsFormSelectFieldItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape84S0000000_84(5);
    private final String itemLabel;
    private final String itemValue;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PaymentsFormSelectFieldItem) {
            PaymentsFormSelectFieldItem paymentsFormSelectFieldItem = (PaymentsFormSelectFieldItem) object;
            return ArgumentChecks.areEqual(this.itemLabel, paymentsFormSelectFieldItem.itemLabel) && ArgumentChecks.areEqual(this.itemValue, paymentsFormSelectFieldItem.itemValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds itemLabel and then itemValue into a seed of 1; these are the same fields that
        // equals compares.
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.itemLabel), this.itemValue);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The 0/1 flag lets the reader restore a null label as null instead of reading a string.
        if (this.itemLabel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.itemLabel);
        }
        if (this.itemValue == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.itemValue);
    }

    /**
     * Takes both strings from the builder by assignment.
     */
    public PaymentsFormSelectFieldItem(PaymentsFormSelectFieldItemBuilder paymentsFormSelectFieldItemBuilder) {
        this.itemLabel = paymentsFormSelectFieldItemBuilder.itemLabel;
        this.itemValue = paymentsFormSelectFieldItemBuilder.itemValue;
    }

    public PaymentsFormSelectFieldItem(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.itemLabel = null;
        } else {
            this.itemLabel = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.itemValue = null;
        } else {
            this.itemValue = parcel.readString();
        }
    }
}
