package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a comment deletion is sent with. No screen reads its fields yet, so the parcel carries none.
 */
public final class DeleteCommentParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(7);

    public DeleteCommentParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
