/*
 * Carries one camera id between JSON, Parcels and value comparisons. It is built from JSON through
 * the camera_id key, or rebuilt from a Parcel that writeToParcel filled, so the two Parcel methods
 * must stay in step.
 */
package com.facebook.videocodec.effects.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class CameraParameters implements Parcelable {

    public static final Parcelable.Creator<CameraParameters> CREATOR = new Parcelable.Creator<CameraParameters>() {
        @Override
        public CameraParameters createFromParcel(Parcel parcel) {
            return new CameraParameters(parcel);
        }

        @Override
        public CameraParameters[] newArray(int size) {
            return new CameraParameters[size];
        }
    };

    public final String cameraId;

    /**
     * Jackson calls this for JSON input; a missing camera_id key leaves cameraId null.
     */
    @JsonCreator
    public CameraParameters(@JsonProperty("camera_id") String cameraId) {
        this.cameraId = cameraId;
    }

    public CameraParameters(Parcel parcel) {
        this.cameraId = parcel.readString();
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
        if (!(obj instanceof CameraParameters)) {
            return false;
        }
        CameraParameters other = (CameraParameters) obj;
        return ArgumentChecks.equal(this.cameraId, other.cameraId);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash at 1 and folds in cameraId, the same single field equals compares, so
        // equal objects hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.cameraId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the id as the parcel's only value, which the Parcel constructor reads back with
        // readString.
        parcel.writeString(this.cameraId);
    }
}
