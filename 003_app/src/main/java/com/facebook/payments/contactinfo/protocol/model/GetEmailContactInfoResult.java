package com.facebook.payments.contactinfo.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * The server's list of stored emails; nothing of it is kept across a parcel.
 */
public final class GetEmailContactInfoResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(2);

    public GetEmailContactInfoResult(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
