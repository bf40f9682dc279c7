package com.facebook.messaginginblue.threadview.features.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

/**
 * How the report-a-thread feedback form is set up. No screen reads its fields yet, so the parcel carries none.
 */
public final class SendFeedbackConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(4);

    public SendFeedbackConfiguration(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
