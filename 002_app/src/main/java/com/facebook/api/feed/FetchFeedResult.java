package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * A page of feed stories as fetched. Only the parcel form stands so far, and it carries no
 * fields.
 */
public final class FetchFeedResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(0);

    public FetchFeedResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
