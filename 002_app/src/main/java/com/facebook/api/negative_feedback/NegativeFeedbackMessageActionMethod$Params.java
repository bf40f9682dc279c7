package com.facebook.api.negative_feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a negative feedback message action is sent with. No screen reads its fields yet, so the parcel carries none.
 */
public final class NegativeFeedbackMessageActionMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(1);

    public NegativeFeedbackMessageActionMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
