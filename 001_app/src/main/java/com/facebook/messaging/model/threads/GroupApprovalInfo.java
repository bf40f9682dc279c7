/*
 * Holds group approval state, built either from a builder or from a parcel and written back with
 * writeToParcel. The parcel holds an int for isEnabled, then an int for needsApproval, then the
 * pending-request list. Both ints are written as 1 or 0.
 */
package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ApprovalInfoBuilder;
import app.livingroom.GroupApprovalInfoCreator;

import com.google.common.collect.ImmutableList;

/**
 * Whether joining a group thread needs an admin's approval, and the join requests waiting for it.
 */
public final class GroupApprovalInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GroupApprovalInfoCreator();

    public final ImmutableList pendingRequests;
    public final boolean isEnabled;
    public final boolean needsApproval;

    public GroupApprovalInfo(ApprovalInfoBuilder builder) {
        this.pendingRequests = builder.pendingRequests;
        this.isEnabled = builder.isEnabled;
        this.needsApproval = builder.needsApproval;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public GroupApprovalInfo(Parcel parcel) {
        // Any nonzero int reads as true, so the 1 that writeToParcel writes for true comes back as
        // true.
        this.isEnabled = parcel.readInt() != 0;
        this.needsApproval = parcel.readInt() != 0;
        // ImmutableList.copyOf makes an immutable copy and rejects null elements, so the written
        // list must hold no nulls.
        this.pendingRequests = ImmutableList.copyOf(parcel.readArrayList(GroupApprovalInfo.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.needsApproval ? 1 : 0);
        // writeList writes each element with Parcel's writeValue, so every pending request must be
        // a type Parcel can write.
        parcel.writeList(this.pendingRequests);
    }
}
