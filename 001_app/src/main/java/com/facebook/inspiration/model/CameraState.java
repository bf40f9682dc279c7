package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CaptureMode;

/** What the camera is set to: its capture mode, its capture status and which lens faces out. */
public final class CameraState implements Parcelable {

    public static final Parcelable.Creator<CameraState> CREATOR = new Parcelable.Creator<CameraState>() {
        @Override
        public CameraState createFromParcel(Parcel parcel) {
            return new CameraState(parcel);
        }

        @Override
        public CameraState[] newArray(int size) {
            return new CameraState[size];
        }
    };

    public final CaptureMode captureMode;
    public final Integer captureStatus;
    public final boolean frontFacing;

    public CameraState(Parcel parcel) {
        this.captureMode = (CaptureMode) parcel.readValue(CameraState.class.getClassLoader());
        this.captureStatus = (Integer) parcel.readValue(CameraState.class.getClassLoader());
        this.frontFacing = parcel.readInt() == 1;
    }

    public final CaptureMode getCaptureMode() {
        return captureMode;
    }

    public final Integer getCaptureStatus() {
        return captureStatus;
    }

    public final Integer A02() {
        return captureStatus;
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
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState other = (CameraState) obj;
        return ArgumentChecks.equal(this.captureMode, other.captureMode)
                && ArgumentChecks.equal(this.captureStatus, other.captureStatus)
                && this.frontFacing == other.frontFacing;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.captureMode);
        hash = ArgumentChecks.hash(hash, this.captureStatus);
        hash = ArgumentChecks.hash(hash, this.frontFacing);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.captureMode);
        parcel.writeValue(this.captureStatus);
        parcel.writeInt(this.frontFacing ? 1 : 0);
    }
}
