package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * Logs in with what the person typed: an email, phone number or username, and the password.
 */
public final class PasswordCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(5);

    public final String mIdentifier;
    public final String mPassword;
    public final String mType;

    public PasswordCredentials(String identifier, String password, String type) {
        this.mIdentifier = identifier;
        this.mPassword = password;
        this.mType = type;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public PasswordCredentials(Parcel parcel) {
        this.mIdentifier = parcel.readString();
        this.mPassword = parcel.readString();
        this.mType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mIdentifier);
        parcel.writeString(this.mPassword);
        parcel.writeString(this.mType);
    }
}
