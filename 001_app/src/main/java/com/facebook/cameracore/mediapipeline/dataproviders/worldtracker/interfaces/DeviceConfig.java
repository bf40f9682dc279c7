/*
 * Holds a world tracker's device settings and parcels them. Both public constructors pass through
 * one private constructor. The no-argument constructor fills in zeros and defaults, and the
 * fourteen-argument constructor packs its eight calibration values into an array. The Parcel
 * constructor reads the fields in writeToParcel's order.
 */
package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * The device setup a world tracker runs with: the camera calibration its device model gives, the
 * sensor settings and where the setup came from. It is passed between screens as a Parcelable.
 */
public final class DeviceConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(5);

    /**
     * This default is used only by the no-argument constructor.
     */
    public static final boolean DEFAULT_SKIP_ATTITUDE_INPUT = false;

    /** The device's camera calibration values, in the order the device model gives them. */
    public final double[] calibration;
    public final boolean skipAttitudeInput;
    public final double sensorTimestampOffset;
    public final boolean firstDeviceFlag;
    public final boolean secondDeviceFlag;
    public final String deviceModel;
    /**
     * This value may be null, but writeToParcel writes null as 0, so after a round trip it reads
     * back as FALSE.
     */
    public final Boolean fromServer;

    public DeviceConfig() {
        // Uses eight zero calibration values, no sensor offset, both flags false, no device model,
        // and fromServer FALSE.
        this(new double[8], DEFAULT_SKIP_ATTITUDE_INPUT, 0.0, false, false, null, Boolean.FALSE);
    }

    public DeviceConfig(double calibration0, double calibration1, double calibration2, double calibration3, double calibration4,
            double calibration5, double calibration6, double calibration7, boolean skipAttitudeInput, double sensorTimestampOffset,
            boolean firstDeviceFlag, boolean secondDeviceFlag, String deviceModel, Boolean fromServer) {
        // Packs the values into the array in argument order, so calibration0 ends up at index 0.
        this(new double[]{calibration0, calibration1, calibration2, calibration3, calibration4, calibration5, calibration6, calibration7},
                skipAttitudeInput, sensorTimestampOffset, firstDeviceFlag, secondDeviceFlag, deviceModel, fromServer);
    }

    private DeviceConfig(double[] calibration, boolean skipAttitudeInput, double sensorTimestampOffset, boolean firstDeviceFlag,
            boolean secondDeviceFlag, String deviceModel, Boolean fromServer) {
        // Keeps the array it is given rather than copying it, so the public field shares that
        // array.
        this.calibration = calibration;
        this.skipAttitudeInput = skipAttitudeInput;
        this.sensorTimestampOffset = sensorTimestampOffset;
        this.firstDeviceFlag = firstDeviceFlag;
        this.secondDeviceFlag = secondDeviceFlag;
        this.deviceModel = deviceModel;
        this.fromServer = fromServer;
    }

    public DeviceConfig(Parcel parcel) {
        // createDoubleArray reads back the length that writeDoubleArray wrote, so the calibration
        // length is whatever was parcelled. The last int is autoboxed into the Boolean, so it
        // never reads back as null.
        this(parcel.createDoubleArray(), parcel.readInt() != 0, parcel.readDouble(), parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDoubleArray(this.calibration);
        parcel.writeInt(this.skipAttitudeInput ? 1 : 0);
        parcel.writeDouble(this.sensorTimestampOffset);
        parcel.writeInt(this.firstDeviceFlag ? 1 : 0);
        parcel.writeInt(this.secondDeviceFlag ? 1 : 0);
        parcel.writeString(this.deviceModel);
        // Boolean.TRUE.equals returns false for null, so null and FALSE are both written as 0.
        parcel.writeInt(Boolean.TRUE.equals(this.fromServer) ? 1 : 0);
    }
}
