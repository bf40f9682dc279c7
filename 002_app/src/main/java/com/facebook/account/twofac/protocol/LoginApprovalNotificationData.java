package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** A login approval notification; the sign-in service is not here, so it carries nothing of its own. */
public final class LoginApprovalNotificationData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(5);

    public LoginApprovalNotificationData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
