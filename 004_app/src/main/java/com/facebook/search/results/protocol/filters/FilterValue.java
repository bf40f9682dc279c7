package com.facebook.search.results.protocol.filters;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/** One value a search results filter offers: the text its row shows and its picture's uri. */
public final class FilterValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(7);
    public final String text;
    public final String pictureUri;

    public FilterValue(Parcel parcel) {
        this.text = parcel.readString();
        this.pictureUri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        parcel.writeString(this.pictureUri);
    }
}
