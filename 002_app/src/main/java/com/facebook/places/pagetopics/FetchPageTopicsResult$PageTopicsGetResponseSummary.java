/*
 * Carries the locale and topic count of a page topics answer through a parcel, locale first and
 * count second.
 */
package com.facebook.places.pagetopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlacesParcelableCreator;

/** What the page topics answer says of itself: its locale and how many topics it holds. */
public final class FetchPageTopicsResult$PageTopicsGetResponseSummary implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlacesParcelableCreator(8);

    public final String locale;
    public final int totalCount;

    public FetchPageTopicsResult$PageTopicsGetResponseSummary(String locale, int totalCount) {
        this.locale = locale;
        this.totalCount = totalCount;
    }

    /**
     * Must read in the same order writeToParcel writes, a string and then an int. Swapping either
     * side misaligns every later read from the parcel.
     */
    public FetchPageTopicsResult$PageTopicsGetResponseSummary(Parcel parcel) {
        this.locale = parcel.readString();
        this.totalCount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.locale);
        parcel.writeInt(this.totalCount);
    }
}
