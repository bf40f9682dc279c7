package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The approval statuses the check returned; null when the reply held none. */
public class CheckApprovedMachineMethod$Result implements Parcelable {
    public List<CheckApprovedMachineMethod$ApprovalStatus> statuses;

    public CheckApprovedMachineMethod$Result() {
    }

    public CheckApprovedMachineMethod$Result(Parcel parcel) {
        int count = parcel.readInt();
        if (count >= 0) {
            this.statuses = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                this.statuses.add(new CheckApprovedMachineMethod$ApprovalStatus(parcel));
            }
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.statuses == null ? -1 : this.statuses.size());
        if (this.statuses != null) {
            for (CheckApprovedMachineMethod$ApprovalStatus status : this.statuses) {
                status.writeToParcel(parcel, flags);
            }
        }
    }
}
