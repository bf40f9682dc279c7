/*
 * Settings for one screen recording, carried from ScreenRecorderActivity to the service inside an
 * Intent as a Parcelable. writeToParcel and the Parcel constructor must keep the same order: the
 * audio, camera and permission flags as bytes, then the capture result Intent, its result code,
 * and finally mode, caption and streamUrl.
 */
package com.facebook.screenrecorder;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape;

public final class ScreenRecorderParameters implements Parcelable {
    public String caption;
    public boolean cameraEnabled;
    public boolean audioEnabled;
    public String mode;
    public Intent resultData;
    public boolean audioPermissionGranted;
    public int resultCode;
    public String streamUrl;
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * mode and caption start empty, while streamUrl and resultData stay null and resultCode stays
     * 0 until they are set.
     */
    public ScreenRecorderParameters() {
        this.cameraEnabled = false;
        this.audioEnabled = false;
        this.mode = "";
        this.caption = "";
    }

    public ScreenRecorderParameters(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1.
        this.audioEnabled = in.readByte() != 0;
        this.cameraEnabled = in.readByte() != 0;
        this.audioPermissionGranted = in.readByte() != 0;
        // Rebuilt with the Intent class loader; the value is null when null was written.
        this.resultData = (Intent) in.readParcelable(Intent.class.getClassLoader());
        this.resultCode = in.readInt();
        this.mode = in.readString();
        this.caption = in.readString();
        this.streamUrl = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        byte audioByte;
        byte cameraByte;
        byte permissionByte;
        if (this.audioEnabled) {
            audioByte = 1;
        } else {
            audioByte = 0;
        }
        dest.writeByte(audioByte);
        if (this.cameraEnabled) {
            cameraByte = 1;
        } else {
            cameraByte = 0;
        }
        dest.writeByte(cameraByte);
        if (this.audioPermissionGranted) {
            permissionByte = 1;
        } else {
            permissionByte = 0;
        }
        dest.writeByte(permissionByte);
        dest.writeParcelable(this.resultData, flags);
        dest.writeInt(this.resultCode);
        dest.writeString(this.mode);
        dest.writeString(this.caption);
        dest.writeString(this.streamUrl);
    }
}
