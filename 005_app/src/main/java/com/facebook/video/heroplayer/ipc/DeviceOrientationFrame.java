/*
 * Carries one orientation sample as three float angles and a long timestamp, all fixed once built.
 * It can be made directly or from a Parcel, and the anonymous CREATOR rebuilds instances through
 * the Parcel constructor and sizes arrays in newArray. The Parcel constructor and writeToParcel
 * share a fixed order of yaw, pitch, roll and then timestampMs, and the reader finds each value
 * only by that order.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** One reading of the device's orientation, handed through to the player service for 360 video. */
public final class DeviceOrientationFrame implements Parcelable {
    public static final Parcelable.Creator<DeviceOrientationFrame> CREATOR = new Parcelable.Creator<DeviceOrientationFrame>() {
        @Override
        public DeviceOrientationFrame createFromParcel(Parcel parcel) {
            return new DeviceOrientationFrame(parcel);
        }

        @Override
        public DeviceOrientationFrame[] newArray(int size) {
            return new DeviceOrientationFrame[size];
        }
    };
    public final float yaw;
    public final float pitch;
    public final float roll;
    public final long timestampMs;

    public DeviceOrientationFrame(float yaw, float pitch, float roll, long timestampMs) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.timestampMs = timestampMs;
    }

    /**
     * Reads the four values in write order; swapping two of the float reads would still parse but
     * would silently exchange the angles, for example yaw and pitch.
     */
    public DeviceOrientationFrame(Parcel in) {
        this.yaw = in.readFloat();
        this.pitch = in.readFloat();
        this.roll = in.readFloat();
        this.timestampMs = in.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.yaw);
        parcel.writeFloat(this.pitch);
        parcel.writeFloat(this.roll);
        parcel.writeLong(this.timestampMs);
    }
}
