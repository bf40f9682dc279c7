package com.facebook.search.results.protocol.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/** One value a search results filter offers: the text its row shows (A02) and its picture's uri (A03). */
public final class FilterValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(7);
    public final String A02;
    public final String A03;

    public FilterValue(Parcel parcel) {
        this.A02 = parcel.readString();
        this.A03 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.A02);
        parcel.writeString(this.A03);
    }
}
