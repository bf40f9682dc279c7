/*
 * Describes a song overlay by a URL, a rectangle given as x, y, width and height floats, and a
 * string field A04, and can be built from JSON or from a Parcel. A02 is never stored on its own:
 * both constructors assign it from y after the other fields, so it always equals y. Parceling
 * writes six values and never A02, and equals and hashCode likewise use only those six.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ExternalSongOverlayInfo implements Parcelable {

    public static final Parcelable.Creator<ExternalSongOverlayInfo> CREATOR = new Parcelable.Creator<ExternalSongOverlayInfo>() {
        @Override
        public ExternalSongOverlayInfo createFromParcel(Parcel parcel) {
            return new ExternalSongOverlayInfo(parcel);
        }

        @Override
        public ExternalSongOverlayInfo[] newArray(int size) {
            return new ExternalSongOverlayInfo[size];
        }
    };

    /**
     * Always a copy of y, set last in each constructor; being final, any new constructor must
     * assign it as well.
     */
    public final float A02;
    public final String A04;
    public final float height;
    public final String songUrl;
    public final float width;
    public final float x;
    public final float y;

    @JsonCreator
    public ExternalSongOverlayInfo(@JsonProperty("_a04") String A04,
            @JsonProperty("height") float height,
            @JsonProperty("song_url") String songUrl,
            @JsonProperty("width") float width,
            @JsonProperty("x") float x,
            @JsonProperty("y") float y) {
        this.A04 = A04;
        this.height = height;
        this.songUrl = songUrl;
        this.width = width;
        this.x = x;
        this.y = y;
        // Assigned after y so it copies the value just stored; for y = 0.25f, A02 is 0.25f.
        this.A02 = this.y;
    }

    public ExternalSongOverlayInfo(Parcel parcel) {
        this.A04 = parcel.readString();
        this.height = parcel.readFloat();
        this.songUrl = parcel.readString();
        this.width = parcel.readFloat();
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
        // Recomputed from y rather than read, since writeToParcel never writes it.
        this.A02 = this.y;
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
        if (!(obj instanceof ExternalSongOverlayInfo)) {
            return false;
        }
        ExternalSongOverlayInfo other = (ExternalSongOverlayInfo) obj;
        // Floats are compared with ==, so 0.0f matches -0.0f and a NaN field matches only through
        // the identity check above.
        return ArgumentChecks.equal(this.A04, other.A04)
                && this.height == other.height
                && ArgumentChecks.equal(this.songUrl, other.songUrl)
                && this.width == other.width
                && this.x == other.x
                && this.y == other.y;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.A04);
        hash = ArgumentChecks.hash(hash, this.height);
        hash = ArgumentChecks.hash(hash, this.songUrl);
        hash = ArgumentChecks.hash(hash, this.width);
        hash = ArgumentChecks.hash(hash, this.x);
        hash = ArgumentChecks.hash(hash, this.y);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor exactly: A04, height, songUrl, width, x,
        // y.
        parcel.writeString(this.A04);
        parcel.writeFloat(this.height);
        parcel.writeString(this.songUrl);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }
}
