package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/**
 * The registration answers given once for a whole order: the address A00 under the question key
 * A01, and the answer A03 to the question keyed A02.
 */
public final class OrderRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(6);
    public final AddressKeyDataModel A00;
    public final String A01;
    public final String A02;
    public final String A03;

    public OrderRegistrationDataModel(Parcel parcel) {
        this.A00 = (AddressKeyDataModel) parcel.readParcelable(AddressKeyDataModel.class.getClassLoader());
        this.A01 = parcel.readString();
        this.A02 = parcel.readString();
        this.A03 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.A00, flags);
        dest.writeString(this.A01);
        dest.writeString(this.A02);
        dest.writeString(this.A03);
    }
}
