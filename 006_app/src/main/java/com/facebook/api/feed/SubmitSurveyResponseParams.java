package com.facebook.api.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelCreator;

/**
 * A request to send the viewer's answer to a feed survey. No screen reads its fields yet, so the parcel carries none.
 */
public final class SubmitSurveyResponseParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelCreator(8);

    public SubmitSurveyResponseParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
