/*
 * Wraps an ordered list of AddressFormField values so a whole set of form fields can be compared,
 * hashed and written to a Parcel; AddressFormConfig stores these as its map values.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ImmutableListHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape84S0000000_84;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AddressFormFieldList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape84S0000000_84(4);
    public final ImmutableList items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AddressFormFieldList) {
            return ArgumentChecks.areEqual(this.items, ((AddressFormFieldList) object).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(1, this.items);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null list writes just a 0. Otherwise it writes a 1, the size and each field as a
        // Parcelable, and the Parcel constructor reads them back in that order.
        if (this.items == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.items.size());
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((AddressFormField) it.next(), i);
        }
    }

    /**
     * Takes the holder's list by assignment.
     */
    public AddressFormFieldList(ImmutableListHolder immutableListHolder) {
        this.items = immutableListHolder.items;
    }

    public AddressFormFieldList(Parcel parcel) {
        AddressFormField[] fields;
        int i = 0;
        if (parcel.readInt() == 0) {
            this.items = null;
            return;
        }
        // The array is sized from the stored count, so a list written empty reads back as an empty
        // ImmutableList rather than null.
        fields = new AddressFormField[parcel.readInt()];
        while (i < fields.length) {
            fields[i] = (AddressFormField) parcel.readParcelable(AddressFormField.class.getClassLoader());
            i++;
        }
        this.items = ImmutableList.copyOf(fields);
    }
}
