/*
 * Pairs a user id with a token and writes both to a Parcel, id first, for the creator in CREATOR
 * to read back. Any reader must take the two strings in that same order.
 */
package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * Logs in a user with a token another app or account handed over.
 */
public final class UserTokenCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(8);

    public final String mUserId;
    public final String mToken;

    public UserTokenCredentials(String userId, String token) {
        this.mUserId = userId;
        this.mToken = token;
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
