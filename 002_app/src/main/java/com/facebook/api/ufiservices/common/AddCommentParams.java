package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a new comment is sent with. The parcel carries none of its fields.
 */
public final class AddCommentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(6);

    public AddCommentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
