/*
 * Bundles a fetch source enum with a CallerContext so both can travel through a Parcel;
 * writeToParcel and the Parcel constructor must keep the same order, the source's name first, then
 * the context.
 */
package com.facebook.photos.base.photos;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PhotoFetchSource;

import com.facebook.common.callercontext.CallerContext;

/** Where a photo is fetched from and for whom, logged with the fetch. */
public final class PhotoFetchInfo implements Parcelable {
    public static final Parcelable.Creator<PhotoFetchInfo> CREATOR = new Parcelable.Creator<PhotoFetchInfo>() {
        @Override
        public PhotoFetchInfo createFromParcel(Parcel parcel) {
            return new PhotoFetchInfo(parcel);
        }

        @Override
        public PhotoFetchInfo[] newArray(int size) {
            return new PhotoFetchInfo[size];
        }
    };
    public final PhotoFetchSource source;
    public final CallerContext callerContext;

    public PhotoFetchInfo(PhotoFetchSource source, CallerContext callerContext) {
        this.source = source;
        this.callerContext = callerContext;
    }

    public PhotoFetchInfo(Parcel parcel) {
        // The enum travels by name, so the reading side must have a constant of that name or
        // valueOf throws IllegalArgumentException.
        this.source = PhotoFetchSource.valueOf(parcel.readString());
        this.callerContext = (CallerContext) parcel.readParcelable(CallerContext.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // name() needs a non-null source; a null source throws NullPointerException here.
        dest.writeString(this.source.name());
        dest.writeParcelable(this.callerContext, flags);
    }
}
