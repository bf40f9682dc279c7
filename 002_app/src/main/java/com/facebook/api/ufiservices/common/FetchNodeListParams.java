package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * The input of a node-list fetch. It travels as a parcel through the shared UfiServicesParcelableCreator; no code here
 * reads a field of it, so it carries none.
 */
public final class FetchNodeListParams implements Parcelable {
    public static final Parcelable.Creator<FetchNodeListParams> CREATOR = new UfiServicesParcelableCreator(1);

    public FetchNodeListParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
