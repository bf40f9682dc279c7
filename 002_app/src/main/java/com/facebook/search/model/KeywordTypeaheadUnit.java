package com.facebook.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape105S0000000_105;

/**
 * A keyword suggestion of the search typeahead. Only the parcel form stands so far, and it carries
 * no fields.
 */
public final class KeywordTypeaheadUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape105S0000000_105(0);

    public KeywordTypeaheadUnit(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
