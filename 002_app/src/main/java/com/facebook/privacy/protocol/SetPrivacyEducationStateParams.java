package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PrivacyParcelableCreator;

public final class SetPrivacyEducationStateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PrivacyParcelableCreator(6);

    // Parcel form carries no fields: no file here gives its fields.
    public SetPrivacyEducationStateParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
