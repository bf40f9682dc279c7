package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BottomTrayState;

/** The camera composer's bottom tray: which tray is open and whether it is expanded. */
public final class InspirationBottomTrayState implements Parcelable {

    public static final Parcelable.Creator<InspirationBottomTrayState> CREATOR = new Parcelable.Creator<InspirationBottomTrayState>() {
        @Override
        public InspirationBottomTrayState createFromParcel(Parcel parcel) {
            return new InspirationBottomTrayState(parcel);
        }

        @Override
        public InspirationBottomTrayState[] newArray(int size) {
            return new InspirationBottomTrayState[size];
        }
    };

    public final BottomTrayState activeTray;
    public final boolean isExpanded;

    public InspirationBottomTrayState(BottomTrayState activeTray, boolean isExpanded) {
        this.activeTray = activeTray;
        this.isExpanded = isExpanded;
    }

    public InspirationBottomTrayState(Parcel parcel) {
        this.activeTray = (BottomTrayState) parcel.readValue(InspirationBottomTrayState.class.getClassLoader());
        this.isExpanded = parcel.readInt() == 1;
    }

    public final BottomTrayState getActiveTray() {
        return activeTray;
    }

    public final BottomTrayState getState() {
        return activeTray;
    }

    public final BottomTrayState getTrayState() {
        return activeTray;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationBottomTrayState)) {
            return false;
        }
        InspirationBottomTrayState other = (InspirationBottomTrayState) obj;
        return ArgumentChecks.equal(this.activeTray, other.activeTray)
                && this.isExpanded == other.isExpanded;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.activeTray);
        hash = ArgumentChecks.hash(hash, this.isExpanded);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.activeTray);
        parcel.writeInt(this.isExpanded ? 1 : 0);
    }
}
