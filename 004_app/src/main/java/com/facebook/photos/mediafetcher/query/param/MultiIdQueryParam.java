/*
 * Wraps an immutable list of media ids and carries it across a parcel as a plain list, rebuilding
 * an immutable copy when it is read back.
 */
package com.facebook.photos.mediafetcher.query.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/** Asks the media fetcher for exactly these media ids, in this order. */
public final class MultiIdQueryParam implements Parcelable {
    public static final Parcelable.Creator<MultiIdQueryParam> CREATOR = new Parcelable.Creator<MultiIdQueryParam>() {
        @Override
        public MultiIdQueryParam createFromParcel(Parcel parcel) {
            // readArrayList gives back the list that writeList stored, and copyOf then rejects
            // nulls, so ids and each id in it must be non-null to survive the round trip.
            return new MultiIdQueryParam(ImmutableList.copyOf(parcel.readArrayList(MultiIdQueryParam.class.getClassLoader())));
        }

        @Override
        public MultiIdQueryParam[] newArray(int size) {
            return new MultiIdQueryParam[size];
        }
    };

    public final ImmutableList ids;

    public MultiIdQueryParam(ImmutableList ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.ids);
    }
}
