/*
 * Only renderMode and audioChannelLayout cross the parcel, each as one int holding the enum's
 * ordinal or -1 for null. The start angles, tour, hotspot, bounds, field-of-view and spatial-audio
 * fields are not written, so a copy read back has them at their Java defaults. equals and hashCode
 * look at the same two enums only. The builder constructor also copies the three start angles.
 */
package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AudioChannelLayout;
import app.livingroom.RenderMode;

import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.video.hotspot.model.HotspotParams;
import com.google.common.base.Objects;

/**
 * How a 360 video is drawn: its projection, and how its sound is laid out. It travels inside the
 * player params' parcel.
 */
public final class SphericalVideoParams implements Parcelable {
    /**
     * Rebuilds an instance from the two ints that writeToParcel wrote, read back in the same
     * order.
     */
    public static final Parcelable.Creator<SphericalVideoParams> CREATOR = new Parcelable.Creator<SphericalVideoParams>() {
        @Override
        public SphericalVideoParams createFromParcel(Parcel parcel) {
            return new SphericalVideoParams(parcel);
        }

        @Override
        public SphericalVideoParams[] newArray(int size) {
            return new SphericalVideoParams[size];
        }
    };

    public final RenderMode renderMode;
    public final AudioChannelLayout audioChannelLayout;
    /** Where the view starts, in degrees, and the guided tour, hotspot and bounds it follows. */
    public int initialYaw;
    public int initialPitch;
    public int initialRoll;
    public GuidedTourParams guidedTourParams;
    public boolean spatialAudioEnabled;
    public double maxFieldOfView;
    public double minFieldOfView;
    public HotspotParams hotspotParams;
    public PanoBounds panoBounds;

    public SphericalVideoParams(RenderMode renderMode, AudioChannelLayout audioChannelLayout) {
        this.renderMode = renderMode;
        this.audioChannelLayout = audioChannelLayout;
    }

    public SphericalVideoParams(app.livingroom.SphericalVideoParamsBuilder builder) {
        this(builder.renderMode, builder.audioChannelLayout);
        // Yaw and pitch are cast to int on the way in, while roll is stored as the builder holds
        // it.
        this.initialYaw = (int) builder.yaw;
        this.initialPitch = (int) builder.pitch;
        this.initialRoll = builder.roll;
    }

    public SphericalVideoParams(Parcel parcel) {
        // -1 stands for null, as writeToParcel writes it.
        int mode = parcel.readInt();
        // The reading side must have the same enum order as the writer: for example, a written 2
        // reads back as the third constant, and a written -1 reads back as null.
        this.renderMode = mode < 0 ? null : RenderMode.values()[mode];
        int layout = parcel.readInt();
        this.audioChannelLayout = layout < 0 ? null : AudioChannelLayout.values()[layout];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The render mode must be written before the channel layout, because the parcel
        // constructor reads them in that order.
        parcel.writeInt(renderMode == null ? -1 : renderMode.ordinal());
        parcel.writeInt(audioChannelLayout == null ? -1 : audioChannelLayout.ordinal());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SphericalVideoParams)) {
            return false;
        }
        SphericalVideoParams params = (SphericalVideoParams) other;
        // Enum constants can be compared by reference, and two nulls count as equal.
        return renderMode == params.renderMode && audioChannelLayout == params.audioChannelLayout;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(renderMode, audioChannelLayout);
    }
}
