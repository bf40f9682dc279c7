package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * Logs in an account with a one-time nonce the server issued for it.
 */
public final class NonceCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(4);

    public final String mUserId;
    public final String mNonce;

    public NonceCredentials(String userId, String nonce) {
        this.mUserId = userId;
        this.mNonce = nonce;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public NonceCredentials(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mNonce = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mNonce);
    }
}
