package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * Logging input of a story card action. It travels as a parcel through the shared UfiServicesParcelableCreator; no code here
 * reads a field of it, so it carries none.
 */
public final class StoryCardLoggingParams implements Parcelable {
    public static final Parcelable.Creator<StoryCardLoggingParams> CREATOR = new UfiServicesParcelableCreator(3);

    public StoryCardLoggingParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
