package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeContactInfo;

/**
 * The payments flow's contact info picker run time data, handed between its screens in a parcel.
 */
public final class ContactInfoPickerRunTimeData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeContactInfo(9);

    public ContactInfoPickerRunTimeData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
