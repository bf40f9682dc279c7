package com.facebook.account.recovery.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** What an account recovery by an OpenID Connect token answers; the sign-in service is not here, so it carries nothing of its own. */
public final class OpenIDConnectAccountRecoveryMethodResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(1);

    public OpenIDConnectAccountRecoveryMethodResult(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
