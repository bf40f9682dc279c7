/*
 * Passes through Android parcels empty; since writeToParcel writes nothing and the parcel
 * constructor reads nothing, reading always lines up with writing.
 */
package com.facebook.auth.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AudienceParcelableCreator;

public final class AccountSwitchingAuthenticationResult implements Parcelable {
    /**
     * Android looks up this field by name when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new AudienceParcelableCreator(8);

    // Parcel form carries no fields: no file here gives its fields.
    public AccountSwitchingAuthenticationResult(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
