/*
 * An immutable snapshot of the camera settings that can be passed as a Parcel. It is built either
 * from a CameraStateBuilder or read back from a Parcel; newBuilder seeds a builder from an
 * existing state so changes produce a new object. Both constructors copy isFrontFacing and
 * isOpened from frontFacing and A09, so each alias always matches its source. writeToParcel and
 * the Parcel constructor handle the same eight stored values in the same order, and equals and
 * hashCode cover those eight and leave out the two aliases.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CameraFlashState;
import app.livingroom.CameraStateBuilder;
import app.livingroom.CaptureMode;

/** What the camera is set to: its capture mode, its capture status and which lens faces out. */
public final class CameraState implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds a CameraState from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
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
    /** frontFacing, under the name the camera loggers read it by. */
    public final boolean isFrontFacing;
    /** The flash and recording state the capture button shows. */
    public final CameraFlashState shootingMode;
    /** The viewer fixed the flash, so effects and modes leave it as it is. */
    public final boolean flashLocked;
    /** The camera preview is shown. */
    public final boolean A09;
    /** A09, under the name the tone effects read it by. */
    public final boolean isOpened;
    /** The camera is turning to its other lens; it can't be flipped again until that is done. */
    public final boolean isSwitching;
    /** The recording length the viewer picked, in seconds; 0 keeps the default length. */
    public final int durationOption;

    public CameraState(Parcel parcel) {
        // writeValue accepts null, so captureMode and captureStatus can come back null.
        this.captureMode = (CaptureMode) parcel.readValue(CameraState.class.getClassLoader());
        this.captureStatus = (Integer) parcel.readValue(CameraState.class.getClassLoader());
        // Booleans travel as ints: 1 reads as true and any other value reads as false.
        this.frontFacing = parcel.readInt() == 1;
        this.isFrontFacing = this.frontFacing;
        // shootingMode travels as its enum name; a name with no matching constant makes valueOf
        // throw IllegalArgumentException.
        this.shootingMode = CameraFlashState.valueOf(parcel.readString());
        this.flashLocked = parcel.readInt() == 1;
        this.A09 = parcel.readInt() == 1;
        this.isOpened = this.A09;
        this.isSwitching = parcel.readInt() == 1;
        this.durationOption = parcel.readInt();
    }

    public CameraState(CameraStateBuilder builder) {
        // The builder's values are copied as they are, with no checks, so nulls pass straight
        // through.
        this.captureMode = builder.captureMode;
        this.captureStatus = builder.captureStatus;
        this.frontFacing = builder.frontFacing;
        this.isFrontFacing = this.frontFacing;
        this.shootingMode = builder.shootingMode;
        this.flashLocked = builder.flashLocked;
        this.A09 = builder.A09;
        this.isOpened = this.A09;
        this.isSwitching = builder.isSwitching;
        this.durationOption = builder.durationOption;
    }

    public static CameraStateBuilder newBuilder(CameraState state) {
        return new CameraStateBuilder(state);
    }

    public final CameraFlashState getShootingMode() {
        return shootingMode;
    }

    public final CameraFlashState getFlashState() {
        return shootingMode;
    }

    /**
     * getCaptureState, getStatus, getCaptureStatus and A02 all return the same captureStatus
     * field.
     */
    public final Integer getCaptureState() {
        return captureStatus;
    }

    public final CaptureMode getCaptureMode() {
        return captureMode;
    }

    public final Integer getStatus() {
        return captureStatus;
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
        // captureMode and captureStatus are compared through ArgumentChecks.equal, and the rest
        // with ==, which also works for the shootingMode enum; the aliases are skipped because
        // they only mirror frontFacing and A09.
        return ArgumentChecks.equal(this.captureMode, other.captureMode)
                && ArgumentChecks.equal(this.captureStatus, other.captureStatus)
                && this.frontFacing == other.frontFacing
                && this.shootingMode == other.shootingMode
                && this.flashLocked == other.flashLocked
                && this.A09 == other.A09
                && this.isSwitching == other.isSwitching
                && this.durationOption == other.durationOption;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in the same eight fields that equals compares, in the same order,
        // so the hash stays in step with equals.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.captureMode);
        hash = ArgumentChecks.hash(hash, this.captureStatus);
        hash = ArgumentChecks.hash(hash, this.frontFacing);
        hash = ArgumentChecks.hash(hash, this.shootingMode);
        hash = ArgumentChecks.hash(hash, this.flashLocked);
        hash = ArgumentChecks.hash(hash, this.A09);
        hash = ArgumentChecks.hash(hash, this.isSwitching);
        hash = ArgumentChecks.hash(hash, this.durationOption);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor read for read; any mismatch shifts every
        // value that follows.
        parcel.writeValue(this.captureMode);
        parcel.writeValue(this.captureStatus);
        parcel.writeInt(this.frontFacing ? 1 : 0);
        // name() needs shootingMode to be non-null, otherwise writing throws NullPointerException.
        parcel.writeString(this.shootingMode.name());
        parcel.writeInt(this.flashLocked ? 1 : 0);
        parcel.writeInt(this.A09 ? 1 : 0);
        parcel.writeInt(this.isSwitching ? 1 : 0);
        parcel.writeInt(this.durationOption);
    }
}
