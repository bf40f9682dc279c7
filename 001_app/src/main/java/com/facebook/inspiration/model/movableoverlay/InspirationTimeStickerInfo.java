/*
 * Carries the four text values of a time sticker, filled from JSON, from a builder or from a
 * Parcel, and sent back out through writeToParcel. All four fields are plain Strings stored as
 * given, with no parsing or checking, so any of them may be null. The Parcel constructor and
 * writeToParcel must keep the same field order. equals and hashCode walk the same four fields so
 * that equal objects share a hash.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationTimeStickerInfoBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationTimeStickerInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationTimeStickerInfo> CREATOR = new Parcelable.Creator<InspirationTimeStickerInfo>() {
        @Override
        public InspirationTimeStickerInfo createFromParcel(Parcel parcel) {
            return new InspirationTimeStickerInfo(parcel);
        }

        @Override
        public InspirationTimeStickerInfo[] newArray(int size) {
            return new InspirationTimeStickerInfo[size];
        }
    };

    public final String hour;
    public final String minute;
    public final String time;
    public final String timeUnit;

    /**
     * Jackson maps the JSON keys hour, minute, time and time_unit to these arguments; note the
     * snake-case key for timeUnit, and a key absent from the JSON arrives here as null.
     */
    @JsonCreator
    public InspirationTimeStickerInfo(@JsonProperty("hour") String hour,
            @JsonProperty("minute") String minute,
            @JsonProperty("time") String time,
            @JsonProperty("time_unit") String timeUnit) {
        this.hour = hour;
        this.minute = minute;
        this.time = time;
        this.timeUnit = timeUnit;
    }

    public InspirationTimeStickerInfo(InspirationTimeStickerInfoBuilder builder) {
        this.hour = builder.hour;
        this.minute = builder.minute;
        this.time = builder.time;
        this.timeUnit = builder.timeUnit;
    }

    /**
     * Reads the strings back in the order writeToParcel writes them: hour, minute, time, timeUnit;
     * reordering either side would silently swap values, since all four are Strings.
     */
    public InspirationTimeStickerInfo(Parcel parcel) {
        this.hour = parcel.readString();
        this.minute = parcel.readString();
        this.time = parcel.readString();
        this.timeUnit = parcel.readString();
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
        if (!(obj instanceof InspirationTimeStickerInfo)) {
            return false;
        }
        InspirationTimeStickerInfo other = (InspirationTimeStickerInfo) obj;
        return ArgumentChecks.equal(this.hour, other.hour)
                && ArgumentChecks.equal(this.minute, other.minute)
                && ArgumentChecks.equal(this.time, other.time)
                && ArgumentChecks.equal(this.timeUnit, other.timeUnit);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value that starts at 1, in the same order equals
        // compares them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.hour);
        hash = ArgumentChecks.hash(hash, this.minute);
        hash = ArgumentChecks.hash(hash, this.time);
        hash = ArgumentChecks.hash(hash, this.timeUnit);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.hour);
        parcel.writeString(this.minute);
        parcel.writeString(this.time);
        parcel.writeString(this.timeUnit);
    }
}
