/*
 * Carries a payments country selector's starting state between screens: the builder constructor
 * copies the product type and the selected country, and writeToParcel and the parcel constructor
 * move the same two values in one fixed order. The product type goes through the parcel as its
 * enum constant name and comes back through valueOf, while the country travels as a nested
 * parcelable.
 */
package com.facebook.payments.common.country;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CountrySelectorParamsBuilder;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;

/**
 * What a payments country selector starts with: the product it serves and the selected country.
 */
public final class PaymentsCountrySelectorViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(9);
    public final PaymentItemType paymentItemType;
    public final Country selectedCountry;

    public PaymentsCountrySelectorViewParams(CountrySelectorParamsBuilder builder) {
        this.paymentItemType = builder.paymentItemType;
        this.selectedCountry = builder.selectedCountry;
    }

    public PaymentsCountrySelectorViewParams(Parcel parcel) {
        // Reads in the order writeToParcel writes: the enum name first, then the country; valueOf
        // throws IllegalArgumentException for a name the enum lacks.
        this.paymentItemType = PaymentItemType.valueOf(parcel.readString());
        this.selectedCountry = (Country) parcel.readParcelable(Country.class.getClassLoader());
    }

    public Country getSelectedCountry() {
        return this.selectedCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing calls name(), so paymentItemType must be non-null for the object to be parceled.
        parcel.writeString(this.paymentItemType.name());
        parcel.writeParcelable(this.selectedCountry, flags);
    }
}
