package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a fetch of a feedback's comments is sent with. No screen reads its fields yet, so the parcel carries none.
 */
public final class FetchCommentsParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(9);

    public FetchCommentsParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
