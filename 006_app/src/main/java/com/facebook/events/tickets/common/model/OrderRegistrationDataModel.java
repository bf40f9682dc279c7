package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/**
 * The registration answers given once for a whole order: the address under the question key
 * addressKey, and the answer to the question keyed answerKey.
 */
public final class OrderRegistrationDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(6);
    public final AddressKeyDataModel address;
    public final String addressKey;
    public final String answerKey;
    public final String answer;

    public OrderRegistrationDataModel(Parcel parcel) {
        this.address = (AddressKeyDataModel) parcel.readParcelable(AddressKeyDataModel.class.getClassLoader());
        this.addressKey = parcel.readString();
        this.answerKey = parcel.readString();
        this.answer = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.addressKey);
        dest.writeString(this.answerKey);
        dest.writeString(this.answer);
    }
}
