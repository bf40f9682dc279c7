package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * A request to mark a research poll in the feed as done. No screen reads its fields yet, so the parcel carries none.
 */
public final class MarkResearchPollCompletedParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(3);

    public MarkResearchPollCompletedParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
