package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CameraLaunchMode;
import com.facebook.redex.PCreatorEBaseShape46S0000000_46;
import com.google.common.base.Enums;

/** The kind of camera a session opened, by name, kept across process restarts. */
public class CameraFlavor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(6);

    public final String flavor;
    /** Whether the camera of this flavor is capturing now. */
    public boolean isCapturing;
    /** Whether the camera of this flavor opens again once a post made in it is published; off until set. */
    public boolean enabled;

    public CameraFlavor(Parcel parcel) {
        this.flavor = parcel.readString();
    }

    /** The launch mode the flavor names; null for a flavor that names none. */
    public final CameraLaunchMode getLaunchMode() {
        return this.flavor == null ? null : Enums.getIfPresent(CameraLaunchMode.class, this.flavor).orNull();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.flavor);
    }
}
