package com.facebook.search.api.model;

import android.os.Parcel;

/** The line of detail the server gives under a keyword suggestion. */
public final class GraphSearchKeywordStructuredInfo {
    public final String subtext;

    public GraphSearchKeywordStructuredInfo(String subtext) {
        this.subtext = subtext;
    }

    public GraphSearchKeywordStructuredInfo(Parcel parcel) {
        this.subtext = parcel.readString();
    }

    public final void writeToParcel(Parcel parcel) {
        parcel.writeString(this.subtext);
    }
}
