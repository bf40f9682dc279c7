/*
 * Carries a platform app's source id and a map of extras into the camera as a Parcelable. The
 * builder constructor wraps the builder's share arguments under the single key
 * "camera_share_arguments", and the parcel constructor reads back the two fields in the order
 * writeToParcel writes them, so those two methods must change together. Equality and hashing use
 * both fields.
 */
package com.facebook.ipc.inspiration.config.platform;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CameraShareArgumentsBuilder;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/** What a platform app that opens the camera hands over: its source id and extra values. */
public final class PlatformCameraShareConfiguration implements Parcelable {

    public static final Parcelable.Creator<PlatformCameraShareConfiguration> CREATOR = new Parcelable.Creator<PlatformCameraShareConfiguration>() {
        @Override
        public PlatformCameraShareConfiguration createFromParcel(Parcel parcel) {
            return new PlatformCameraShareConfiguration(parcel);
        }

        @Override
        public PlatformCameraShareConfiguration[] newArray(int size) {
            return new PlatformCameraShareConfiguration[size];
        }
    };

    public final String sourceId;
    public final ImmutableMap extras;

    /**
     * The builder supplies no source id, so sourceId is null here. With no share arguments, extras
     * becomes the empty map rather than null, so equals, hashCode and writeValue always get a map.
     */
    public PlatformCameraShareConfiguration(CameraShareArgumentsBuilder builder) {
        this.sourceId = null;
        this.extras = builder.shareArguments == null ? ImmutableMap.of() : ImmutableMap.of("camera_share_arguments", builder.shareArguments);
    }

    public PlatformCameraShareConfiguration(Parcel parcel) {
        this.sourceId = parcel.readString();
        // Reads the map that writeToParcel wrote with writeValue and copies it into an immutable
        // map. Guava's copyOf rejects null keys and values.
        this.extras = ImmutableMap.copyOf((Map) parcel.readValue(PlatformCameraShareConfiguration.class.getClassLoader()));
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
        if (!(obj instanceof PlatformCameraShareConfiguration)) {
            return false;
        }
        PlatformCameraShareConfiguration other = (PlatformCameraShareConfiguration) obj;
        return ArgumentChecks.equal(this.sourceId, other.sourceId)
                && ArgumentChecks.equal(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.sourceId);
        hash = ArgumentChecks.hash(hash, this.extras);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sourceId);
        parcel.writeValue(this.extras);
    }
}
