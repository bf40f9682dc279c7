package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.NuxStepCreator;

/** One step of the new-user flow, by name, and whether it is the step the user is on (1) or not (0). */
public final class NuxStep implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NuxStepCreator();

    public final String name;
    public final int isCurrent;

    public NuxStep(String name, boolean isCurrent) {
        this.name = name;
        this.isCurrent = isCurrent ? 1 : 0;
    }

    /** status is the server's word for the step; "current" marks the step the user is on. */
    public NuxStep(String name, String status) {
        this(name, "current".equalsIgnoreCase(status));
    }

    public NuxStep(Parcel parcel) {
        this.name = parcel.readString();
        this.isCurrent = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.isCurrent);
    }
}
