package com.facebook.fos.headers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parameters of a headers configuration request, passed to the headers queue's operation in
 * its bundle. The request carries no values of its own.
 */
public final class HeadersConfigurationRequestParams implements Parcelable {
    public static final Parcelable.Creator<HeadersConfigurationRequestParams> CREATOR = new Parcelable.Creator<HeadersConfigurationRequestParams>() {
        @Override // android.os.Parcelable.Creator
        public final HeadersConfigurationRequestParams createFromParcel(Parcel parcel) {
            return new HeadersConfigurationRequestParams(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final HeadersConfigurationRequestParams[] newArray(int i) {
            return new HeadersConfigurationRequestParams[i];
        }
    };

    public HeadersConfigurationRequestParams() {
    }

    public HeadersConfigurationRequestParams(Parcel parcel) {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
