package com.facebook.search.results.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/**
 * One result of a search results page: the unit's node. The parcel form carries no fields.
 */
public final class SearchResultUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(5);

    public final GSTModelShape1S0000000 node;

    public SearchResultUnit(GSTModelShape1S0000000 node) {
        this.node = node;
    }

    public SearchResultUnit(Parcel parcel) {
        this.node = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
