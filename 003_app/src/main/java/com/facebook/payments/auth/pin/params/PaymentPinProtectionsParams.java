/*
 * Carries the Bundle of PIN screen protections through a parcel. writeToParcel and the Parcel
 * constructor move that one bundle, so any field added later must go into both.
 */
package com.facebook.payments.auth.pin.params;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentPinParcelCreator;

/**
 * The protections a PIN screen offers on top of the PIN, as the server named them.
 */
public final class PaymentPinProtectionsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentPinParcelCreator(8);

    public final Bundle protections;

    public PaymentPinProtectionsParams(Bundle protections) {
        this.protections = protections;
    }

    public PaymentPinProtectionsParams(Parcel parcel) {
        // The class loader lets the bundle rebuild any Parcelable values it holds once it is read
        // back.
        this.protections = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.protections);
    }
}
