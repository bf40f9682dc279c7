package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeContactInfo;

/**
 * The payments flow's contact info core client data, handed between its screens in a parcel.
 */
public final class ContactInfoCoreClientData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeContactInfo(8);

    public ContactInfoCoreClientData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
