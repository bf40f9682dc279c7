/*
 * Parcelable value for one keyframe. The Parcel constructor reads fields in the order
 * writeToParcel writes them: title, start, end, the three angles, then heading. Equality and
 * hashing use only the title and the two times.
 */
package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** One stop of a 360 video's guided tour: its title and the span of the video it covers. */
public final class KeyframeParams implements Parcelable {
    /**
     * The creator only calls the Parcel constructor, so fields come back in writeToParcel's order.
     */
    public static final Parcelable.Creator<KeyframeParams> CREATOR = new Parcelable.Creator<KeyframeParams>() {
        @Override
        public KeyframeParams createFromParcel(Parcel source) {
            return new KeyframeParams(source);
        }

        @Override
        public KeyframeParams[] newArray(int size) {
            return new KeyframeParams[size];
        }
    };

    public final String title;
    public final int timeMs;
    public final int endTimeMs;
    /** Where the view turns at this stop: roll, pitch and yaw in degrees. */
    public float A00;
    public float A01;
    public float A02;
    /** The compass heading the 360 indicator turns to at this stop, in degrees. */
    public int heading;

    /**
     * The angles and heading stay 0 here and are set afterwards through the public fields.
     */
    public KeyframeParams(String title, int timeMs, int endTimeMs) {
        this.title = title;
        this.timeMs = timeMs;
        this.endTimeMs = endTimeMs;
    }

    public KeyframeParams(Parcel source) {
        this.title = source.readString();
        this.timeMs = source.readInt();
        this.endTimeMs = source.readInt();
        this.A00 = source.readFloat();
        this.A01 = source.readFloat();
        this.A02 = source.readFloat();
        this.heading = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.timeMs);
        dest.writeInt(this.endTimeMs);
        dest.writeFloat(this.A00);
        dest.writeFloat(this.A01);
        dest.writeFloat(this.A02);
        dest.writeInt(this.heading);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so comparing with null returns false.
        if (!(other instanceof KeyframeParams)) {
            return false;
        }
        KeyframeParams that = (KeyframeParams) other;
        // Two stops with the same title and span but different angles or heading count as equal.
        return this.timeMs == that.timeMs && this.endTimeMs == that.endTimeMs && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, so equal keyframes get equal hashes.
        return Objects.hash(this.title, this.timeMs, this.endTimeMs);
    }
}
