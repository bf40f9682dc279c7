package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * The answer to a feed survey submission. No screen reads its fields yet, so the parcel carries none.
 */
public final class SubmitSurveyResponseResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(9);

    public SubmitSurveyResponseResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
