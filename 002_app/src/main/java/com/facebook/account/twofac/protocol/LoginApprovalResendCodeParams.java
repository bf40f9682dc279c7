package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** Asks for the login approval code again; the sign-in service is not here, so it carries nothing of its own. */
public final class LoginApprovalResendCodeParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(6);

    public LoginApprovalResendCodeParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
