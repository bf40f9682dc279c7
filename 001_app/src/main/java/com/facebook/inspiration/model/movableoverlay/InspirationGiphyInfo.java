/*
 * Carries no data at all: the Parcel constructor reads nothing and writeToParcel writes nothing.
 * An instance therefore records only that it exists.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

/** A Giphy sticker placed on a story. */
public final class InspirationGiphyInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationGiphyInfo> CREATOR = new Parcelable.Creator<InspirationGiphyInfo>() {
        @Override
        public InspirationGiphyInfo createFromParcel(Parcel parcel) {
            return new InspirationGiphyInfo(parcel);
        }

        @Override
        public InspirationGiphyInfo[] newArray(int size) {
            return new InspirationGiphyInfo[size];
        }
    };

    public InspirationGiphyInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance equals every other instance, because there are no fields to compare.
        return obj instanceof InspirationGiphyInfo;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash, taken from the class object, which matches the
        // rule that all instances are equal.
        return InspirationGiphyInfo.class.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
