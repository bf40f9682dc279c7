package com.facebook.account.recovery.common.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** What an account recovery by an OpenID Connect token sends; the sign-in service is not here, so it carries nothing of its own. */
public final class OpenIDConnectAccountRecoveryMethodParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(0);

    public OpenIDConnectAccountRecoveryMethodParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
