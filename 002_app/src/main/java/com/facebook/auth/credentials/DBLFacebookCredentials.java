package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ParcelUtil;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * The credentials of an account saved on the device for one-tap login: who it is, when it was
 * saved, how it shows in the account list and the nonce that logs it in, with whether a PIN guards it.
 */
public final class DBLFacebookCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(0);

    public final String mUserId;
    public final int mTime;
    public final String mName;
    public final String mFullName;
    public final String mUsername;
    public final String mPicUrl;
    public final String mNonce;
    public final boolean mIsPinSet;
    public final String mAlternativeName;
    public final String mAccountType;

    public DBLFacebookCredentials(String userId, int time, String name, String fullName, String username, String picUrl, String nonce, boolean isPinSet, String alternativeName, String accountType) {
        this.mUserId = userId;
        this.mTime = time;
        this.mName = name;
        this.mFullName = fullName;
        this.mUsername = username;
        this.mPicUrl = picUrl;
        this.mNonce = nonce;
        this.mIsPinSet = isPinSet;
        this.mAlternativeName = alternativeName;
        this.mAccountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeInt(this.mTime);
        parcel.writeString(this.mName);
        parcel.writeString(this.mFullName);
        parcel.writeString(this.mUsername);
        parcel.writeString(this.mPicUrl);
        parcel.writeString(this.mNonce);
        ParcelUtil.writeBoolean(parcel, this.mIsPinSet);
        parcel.writeString(this.mAlternativeName);
        parcel.writeString(this.mAccountType);
    }
}
