/*
 * Holds one submission of the shipping address form as ten immutable public fields, filled either
 * from a builder or from a parcel. The builder path copies fields one to one, and the parcel path
 * reads them back in exactly the order writeToParcel writes them.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ShippingAddressFormInputBuilder;
import com.facebook.common.locale.Country;
import com.facebook.redex.ShippingAddressFormCreator;

/**
 * What was entered in the shipping address form, and whether it becomes the default address.
 */
public final class ShippingAddressFormInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ShippingAddressFormCreator(7);

    public final String name;
    public final String phone;
    public final String label;
    public final String addressLine1;
    public final String zipCode;
    public final String city;
    public final String state;
    public final String billingZip;
    public final Country country;
    public final boolean makeDefault;

    /**
     * Copies every builder field as is, with no checks, so null strings and a null country pass
     * straight through.
     */
    public ShippingAddressFormInput(ShippingAddressFormInputBuilder builder) {
        this.name = builder.name;
        this.phone = builder.phone;
        this.label = builder.label;
        this.addressLine1 = builder.addressLine1;
        this.zipCode = builder.zipCode;
        this.city = builder.city;
        this.state = builder.state;
        this.billingZip = builder.billingZip;
        this.country = builder.country;
        this.makeDefault = builder.makeDefault;
    }

    /**
     * Reads the eight strings, then the country, then the flag, mirroring writeToParcel;
     * reordering or adding a field in one method without the other shifts every later read.
     */
    public ShippingAddressFormInput(Parcel parcel) {
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.label = parcel.readString();
        this.addressLine1 = parcel.readString();
        this.zipCode = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.billingZip = parcel.readString();
        // Resolved with Country's class loader; a country written as null reads back as null.
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        // The flag travels as an int, 1 or 0, and any nonzero value reads as true.
        this.makeDefault = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.label);
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.billingZip);
        parcel.writeParcelable(this.country, flags);
        parcel.writeInt(this.makeDefault ? 1 : 0);
    }
}
