/*
 * Two parcelable holders: Result wraps a list of ApprovalStatus, and each ApprovalStatus holds one
 * boolean. Result writes a presence flag ahead of its typed list, so a null list and an empty list
 * stay distinct across a parcel. The list's elements are rebuilt through ApprovalStatus.CREATOR.
 */
package com.facebook.account.twofac.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/** Whether this machine was approved for a two-factor login: the server's answer and its parts. */
public final class CheckApprovedMachineMethod {

    /** The approval of one machine. */
    public static final class ApprovalStatus implements Parcelable {
        public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(2);

        public boolean approved;

        public ApprovalStatus() {
        }

        public ApprovalStatus(Parcel parcel) {
            // The boolean travels as an int, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            this.approved = parcel.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.approved ? 1 : 0);
        }
    }

    /** The statuses the server answered with; null when its answer held none. */
    public static final class Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(3);

        public List<ApprovalStatus> statuses;

        public Result() {
        }

        public Result(Parcel parcel) {
            // A flag of 0 means statuses was null and no list follows, so the field stays null.
            // Reads must follow the order writeToParcel uses.
            if (parcel.readInt() != 0) {
                this.statuses = new ArrayList<>();
                parcel.readTypedList(this.statuses, ApprovalStatus.CREATOR);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // An empty list writes 1 and then a count of 0, so it comes back as an empty list
            // rather than null.
            parcel.writeInt(this.statuses == null ? 0 : 1);
            if (this.statuses != null) {
                parcel.writeTypedList(this.statuses);
            }
        }
    }
}
