/*
 * Wraps a single media id and moves it through a Parcel.
 */
package com.facebook.photos.mediafetcher.query.param;

import android.os.Parcel;
import android.os.Parcelable;

/** Asks the media fetcher for the media of one id. */
public final class IdQueryParam implements Parcelable {
    public static final Parcelable.Creator<IdQueryParam> CREATOR = new Parcelable.Creator<IdQueryParam>() {
        @Override
        public IdQueryParam createFromParcel(Parcel parcel) {
            // The creator passes the one string straight to the public constructor, matching the
            // single writeString in writeToParcel.
            return new IdQueryParam(parcel.readString());
        }

        @Override
        public IdQueryParam[] newArray(int size) {
            return new IdQueryParam[size];
        }
    };

    public final String id;

    public IdQueryParam(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as a null string and comes back null.
        dest.writeString(this.id);
    }
}
