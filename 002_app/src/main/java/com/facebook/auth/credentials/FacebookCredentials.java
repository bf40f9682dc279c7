/*
 * Holds a user id and an access token and carries them through a Parcel, id first, then token.
 * Either string may be null, since writeString and readString pass null through. Any change to one
 * side of the parcel code must be made on the other too.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * A logged-in session's user id and access token.
 */
public final class FacebookCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(3);

    public final String mUserId;
    public final String mAccessToken;

    public FacebookCredentials(String userId, String accessToken) {
        this.mUserId = userId;
        this.mAccessToken = accessToken;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public FacebookCredentials(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mAccessToken = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mAccessToken);
    }
}
