package com.facebook.search.results.filters.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/** A search results filter as it is kept across screens, found again by its name. */
public final class FilterPersistentState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(4);
    public final String filterName;

    public FilterPersistentState(Parcel parcel) {
        this.filterName = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.filterName);
    }
}
