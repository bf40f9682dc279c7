package com.facebook.auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.redex.AuthCredentialsParcelCreator;

/**
 * The second step of a login: the code sent to the person, for the user id and machine the
 * first step (with its first factor) came from.
 */
public final class TwoFactorCredentials implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AuthCredentialsParcelCreator(7);

    public final String mUserId;
    public final String mMachineId;
    public final String mCode;
    public final String mFirstFactor;

    public TwoFactorCredentials(String userId, String machineId, String code, String firstFactor) {
        this.mUserId = userId;
        this.mMachineId = machineId;
        this.mCode = code;
        this.mFirstFactor = firstFactor;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public TwoFactorCredentials(Parcel parcel) {
        this.mUserId = parcel.readString();
        this.mMachineId = parcel.readString();
        this.mCode = parcel.readString();
        this.mFirstFactor = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mUserId);
        parcel.writeString(this.mMachineId);
        parcel.writeString(this.mCode);
        parcel.writeString(this.mFirstFactor);
    }
}
