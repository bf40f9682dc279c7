package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * The input of a page like toggle. It travels as a parcel through the shared UfiServicesParcelableCreator; no code here
 * reads a field of it, so it carries none.
 */
public final class TogglePageLikeParams implements Parcelable {
    public static final Parcelable.Creator<TogglePageLikeParams> CREATOR = new UfiServicesParcelableCreator(5);

    public TogglePageLikeParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
