package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * The credentials of an account saved on the device that logs in with the device's own screen lock
 * instead of a PIN: the account as the list shows it, its nonce and when it was saved.
 */
public final class DBLLocalAuthCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(1);

    public final String mUserId;
    public final String mName;
    public final String mFullName;
    public final String mUsername;
    public final String mPicUrl;
    public final String mNonce;
    public final String mAccountType;
    public final int mTime;
    public final String mLocalAuthToken;

    public DBLLocalAuthCredentials(String userId, String name, String fullName, String username, String picUrl, String nonce, String accountType, int time, String localAuthToken) {
        this.mUserId = userId;
        this.mName = name;
        this.mFullName = fullName;
        this.mUsername = username;
        this.mPicUrl = picUrl;
        this.mNonce = nonce;
        this.mAccountType = accountType;
        this.mTime = time;
        this.mLocalAuthToken = localAuthToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mName);
        parcel.writeString(this.mFullName);
        parcel.writeString(this.mUsername);
        parcel.writeString(this.mPicUrl);
        parcel.writeString(this.mNonce);
        parcel.writeString(this.mAccountType);
        parcel.writeInt(this.mTime);
        parcel.writeString(this.mLocalAuthToken);
    }
}
