package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * A request for the feed unit that follows up on one the viewer acted on. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchFollowUpFeedUnitParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(1);

    public FetchFollowUpFeedUnitParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
