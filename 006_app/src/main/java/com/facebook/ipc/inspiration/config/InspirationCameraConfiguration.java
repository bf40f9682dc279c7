/*
 * Copies the facing, the photo and video switches and the time limit from a builder. It parcels
 * them as the facing's ordinal, two 1 or 0 ints and a long.
 */
package com.facebook.ipc.inspiration.config;

import app.livingroom.CameraConfigBuilder;
import app.livingroom.CameraFacing;
import app.livingroom.InspirationCameraConfigurationCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the camera opens: which way it faces, whether it takes photos and videos, and how long a
 * video may run (-1 for no limit, 0 for the camera's own limit).
 */
public final class InspirationCameraConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InspirationCameraConfigurationCreator();
    public final CameraFacing cameraFacing;
    public final boolean photoEnabled;
    public final boolean videoEnabled;
    public final long timeLimitMs;

    public InspirationCameraConfiguration(CameraConfigBuilder builder) {
        this.cameraFacing = builder.cameraFacing;
        this.photoEnabled = builder.photoEnabled;
        this.videoEnabled = builder.videoEnabled;
        this.timeLimitMs = builder.timeLimitMs;
    }

    public InspirationCameraConfiguration(Parcel parcel) {
        int facing = parcel.readInt();
        // -1 marks a null facing and any other value is an ordinal, so 1 reads back as
        // CameraFacing.values()[1]; reordering the enum's constants changes what stored parcels
        // mean.
        this.cameraFacing = facing < 0 ? null : CameraFacing.values()[facing];
        // Only 1 reads as true, which matches the 1 or 0 written below.
        this.photoEnabled = parcel.readInt() == 1;
        this.videoEnabled = parcel.readInt() == 1;
        this.timeLimitMs = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cameraFacing == null ? -1 : this.cameraFacing.ordinal());
        dest.writeInt(this.photoEnabled ? 1 : 0);
        dest.writeInt(this.videoEnabled ? 1 : 0);
        // The limit goes through unchanged, -1 and 0 included.
        dest.writeLong(this.timeLimitMs);
    }
}
