package com.facebook.payments.contactinfo.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * The picker screen that lists the stored contact info; it carries no state of its own through a parcel.
 */
public final class ContactInfoPickerScreenConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(0);

    public ContactInfoPickerScreenConfig(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
