package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * The input of the fetch of the pages the viewer can act as. It travels as a parcel through the shared UfiServicesParcelableCreator; no code here
 * reads a field of it, so it carries none.
 */
public final class FetchPagesYouCanActParams implements Parcelable {
    public static final Parcelable.Creator<FetchPagesYouCanActParams> CREATOR = new UfiServicesParcelableCreator(2);

    public FetchPagesYouCanActParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
