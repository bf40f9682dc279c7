package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether the login waiting on another machine has been approved there. */
public class CheckApprovedMachineMethod$ApprovalStatus implements Parcelable {
    public boolean approved;

    public CheckApprovedMachineMethod$ApprovalStatus() {
    }

    public CheckApprovedMachineMethod$ApprovalStatus(Parcel parcel) {
        this.approved = parcel.readInt() != 0;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.approved ? 1 : 0);
    }
}
