package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * What a request to hide a feed story is made with. No screen reads its fields yet, so the parcel carries none.
 */
public final class HideFeedStoryMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(2);

    public HideFeedStoryMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
