package com.facebook.api.reportable_entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedbackApiParcelableCreator;

/**
 * What a negative feedback action on a reportable entity is sent with. No screen reads its fields yet, so the parcel carries none.
 */
public final class NegativeFeedbackActionOnReportableEntityMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedbackApiParcelableCreator(2);

    public NegativeFeedbackActionOnReportableEntityMethod$Params(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
