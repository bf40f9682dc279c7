package com.facebook.platform.server.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Input of the getAppName request: the id of the app whose name is asked for.
 */
public final class GetAppNameMethod$Params implements Parcelable {
    public final String A00;

    public GetAppNameMethod$Params(String appId) {
        this.A00 = appId;
    }

    public GetAppNameMethod$Params(Parcel parcel) {
        this.A00 = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A00);
    }
}
