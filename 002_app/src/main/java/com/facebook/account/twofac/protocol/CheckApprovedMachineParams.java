package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** Asks whether this machine was approved for a two-factor login; the sign-in service is not here, so it carries nothing of its own. */
public final class CheckApprovedMachineParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(4);

    public CheckApprovedMachineParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
