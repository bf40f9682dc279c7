package com.facebook.video.videostreaming.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A live broadcast's commercial break settings as the server sends them. The broadcast only
 * carries them along; values it does not know are skipped when they are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CommercialBreakSettings implements Parcelable {

    public static final Parcelable.Creator<CommercialBreakSettings> CREATOR = new Parcelable.Creator<CommercialBreakSettings>() {
        @Override
        public CommercialBreakSettings createFromParcel(Parcel parcel) {
            return new CommercialBreakSettings(parcel);
        }

        @Override
        public CommercialBreakSettings[] newArray(int size) {
            return new CommercialBreakSettings[size];
        }
    };

    public CommercialBreakSettings() {
    }

    public CommercialBreakSettings(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
