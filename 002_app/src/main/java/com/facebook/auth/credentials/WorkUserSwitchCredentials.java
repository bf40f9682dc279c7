package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * Switches to a work account linked to the logged-in one: the work user id and the token that
 * lets the switch happen.
 */
public final class WorkUserSwitchCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(9);

    public final String mUserId;
    public final String mToken;

    public WorkUserSwitchCredentials(String userId, String token) {
        this.mUserId = userId;
        this.mToken = token;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public WorkUserSwitchCredentials(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mToken = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mToken);
    }
}
