package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * Logs in an account saved on the device: its user id, its nonce and the PIN typed, if any.
 */
public final class DeviceBasedLoginCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(2);

    public final String mUserId;
    public final String mNonce;
    public final String mPin;

    public DeviceBasedLoginCredentials(String userId, String nonce, String pin) {
        this.mUserId = userId;
        this.mNonce = nonce;
        this.mPin = pin;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public DeviceBasedLoginCredentials(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mNonce = parcel.readString();
        this.mPin = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mNonce);
        parcel.writeString(this.mPin);
    }
}
