/*
 * A stories privacy settings parcelable that reads and writes nothing, so every instance crosses a
 * parcel empty. Its creator is the shared audience creator built with 3.
 */
package com.facebook.audience.snacks.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AudienceParcelableCreator;

public final class StoriesPrivacySettingsModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudienceParcelableCreator(3);

    // Parcel form carries no fields: no file here gives its fields.
    public StoriesPrivacySettingsModel(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
