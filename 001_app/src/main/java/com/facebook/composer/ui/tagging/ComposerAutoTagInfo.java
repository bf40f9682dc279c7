/*
 * Holds whether auto-tagging is on, with a timestamp, and compares instances by value. It can be
 * built three ways: by Jackson from JSON, from an AutoTagState, or from a parcel. The parcel form
 * is an int flag followed by a long, read back in the same order writeToParcel writes them.
 */
package com.facebook.composer.ui.tagging;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.AutoTagState;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerAutoTagInfo implements Parcelable {

    public static final Parcelable.Creator<ComposerAutoTagInfo> CREATOR = new Parcelable.Creator<ComposerAutoTagInfo>() {
        @Override
        public ComposerAutoTagInfo createFromParcel(Parcel parcel) {
            return new ComposerAutoTagInfo(parcel);
        }

        @Override
        public ComposerAutoTagInfo[] newArray(int size) {
            return new ComposerAutoTagInfo[size];
        }
    };

    public final boolean isEnabled;
    public final long timestamp;

    /**
     * Jackson binds the JSON keys is_enabled and timestamp to these parameters, so renaming a key
     * changes the JSON this accepts.
     */
    @JsonCreator
    public ComposerAutoTagInfo(@JsonProperty("is_enabled") boolean isEnabled,
            @JsonProperty("timestamp") long timestamp) {
        this.isEnabled = isEnabled;
        this.timestamp = timestamp;
    }

    public ComposerAutoTagInfo(AutoTagState builder) {
        this.isEnabled = builder.isEnabled;
        this.timestamp = builder.timestamp;
    }

    public ComposerAutoTagInfo(Parcel parcel) {
        // Only 1 reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isEnabled = parcel.readInt() == 1;
        this.timestamp = parcel.readLong();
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
        if (!(obj instanceof ComposerAutoTagInfo)) {
            return false;
        }
        ComposerAutoTagInfo other = (ComposerAutoTagInfo) obj;
        return this.isEnabled == other.isEnabled
                && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and passes the running value through ArgumentChecks.hash once per field. The
        // fields are the same two that equals compares, so equal instances get equal hashes.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isEnabled);
        hash = ArgumentChecks.hash(hash, this.timestamp);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeLong(this.timestamp);
    }
}
