package com.facebook.platform.server.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Input of the getAppName request: the id of the app whose name is asked for.
 */
public final class GetAppNameMethod$Params implements Parcelable {
    public final String appId;

    public GetAppNameMethod$Params(String appId) {
        this.appId = appId;
    }

    public GetAppNameMethod$Params(Parcel parcel) {
        this.appId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.appId);
    }
}
