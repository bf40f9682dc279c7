package com.facebook.payments.contactinfo.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * The server's answer to a contact info add or edit; nothing of it is kept across a parcel.
 */
public final class ContactInfoProtocolResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(1);

    public ContactInfoProtocolResult(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
