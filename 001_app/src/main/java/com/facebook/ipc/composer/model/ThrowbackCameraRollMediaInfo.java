/*
 * Holds a camera timestamp, a display name, a photo path, a local target string, a missed-days
 * count and ranking features as immutable fields, filled by Jackson from JSON or rebuilt from a
 * Parcel. Only missedMemoriesDays is a primitive int: it is written with writeInt and compared
 * with ==, while the boxed cameraTimestamp goes through writeValue and can be null. The Parcel
 * constructor reads the six fields in the order writeToParcel writes them.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ThrowbackCameraRollMediaInfo implements Parcelable {

    public static final Parcelable.Creator<ThrowbackCameraRollMediaInfo> CREATOR = new Parcelable.Creator<ThrowbackCameraRollMediaInfo>() {
        @Override
        public ThrowbackCameraRollMediaInfo createFromParcel(Parcel parcel) {
            return new ThrowbackCameraRollMediaInfo(parcel);
        }

        @Override
        public ThrowbackCameraRollMediaInfo[] newArray(int size) {
            return new ThrowbackCameraRollMediaInfo[size];
        }
    };

    /**
     * Boxed so that it can be null when the JSON has no camera_timestamp. This is why it is
     * parcelled with writeValue/readValue.
     */
    public final Integer cameraTimestamp;
    public final String displayName;
    public final String localTargetDs;
    /**
     * A primitive int, so it is never null. It is parcelled with writeInt/readInt and compared
     * with == in equals.
     */
    public final int missedMemoriesDays;
    public final String photoPath;
    public final String rankingFeatures;

    /**
     * Jackson builds instances through this constructor, mapping each snake_case key to its
     * argument. missedMemoriesDays is primitive, so it cannot receive a null.
     */
    @JsonCreator
    public ThrowbackCameraRollMediaInfo(@JsonProperty("camera_timestamp") Integer cameraTimestamp,
            @JsonProperty("display_name") String displayName,
            @JsonProperty("local_target_ds") String localTargetDs,
            @JsonProperty("missed_memories_days") int missedMemoriesDays,
            @JsonProperty("photo_path") String photoPath,
            @JsonProperty("ranking_features") String rankingFeatures) {
        this.cameraTimestamp = cameraTimestamp;
        this.displayName = displayName;
        this.localTargetDs = localTargetDs;
        this.missedMemoriesDays = missedMemoriesDays;
        this.photoPath = photoPath;
        this.rankingFeatures = rankingFeatures;
    }

    /**
     * Reads back in the order writeToParcel writes: a tagged Integer, two strings, a raw int, then
     * two strings. A raw int has no type tag, so swapping readInt for readValue or readString here
     * would misread every field after it.
     */
    public ThrowbackCameraRollMediaInfo(Parcel parcel) {
        this.cameraTimestamp = (Integer) parcel.readValue(ThrowbackCameraRollMediaInfo.class.getClassLoader());
        this.displayName = parcel.readString();
        this.localTargetDs = parcel.readString();
        this.missedMemoriesDays = parcel.readInt();
        this.photoPath = parcel.readString();
        this.rankingFeatures = parcel.readString();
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
        if (!(obj instanceof ThrowbackCameraRollMediaInfo)) {
            return false;
        }
        ThrowbackCameraRollMediaInfo other = (ThrowbackCameraRollMediaInfo) obj;
        return ArgumentChecks.equal(this.cameraTimestamp, other.cameraTimestamp)
                && ArgumentChecks.equal(this.displayName, other.displayName)
                && ArgumentChecks.equal(this.localTargetDs, other.localTargetDs)
                && this.missedMemoriesDays == other.missedMemoriesDays
                && ArgumentChecks.equal(this.photoPath, other.photoPath)
                && ArgumentChecks.equal(this.rankingFeatures, other.rankingFeatures);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.cameraTimestamp);
        hash = ArgumentChecks.hash(hash, this.displayName);
        hash = ArgumentChecks.hash(hash, this.localTargetDs);
        hash = ArgumentChecks.hash(hash, this.missedMemoriesDays);
        hash = ArgumentChecks.hash(hash, this.photoPath);
        hash = ArgumentChecks.hash(hash, this.rankingFeatures);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.cameraTimestamp);
        parcel.writeString(this.displayName);
        parcel.writeString(this.localTargetDs);
        parcel.writeInt(this.missedMemoriesDays);
        parcel.writeString(this.photoPath);
        parcel.writeString(this.rankingFeatures);
    }
}
