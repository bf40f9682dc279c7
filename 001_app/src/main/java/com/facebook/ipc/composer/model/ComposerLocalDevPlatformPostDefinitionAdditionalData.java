/*
 * Wraps one LocalMediaData for a post, created from JSON, from a PostAdditionalDataBuilder, or
 * from a Parcel. The media is stored under two fields, localMedia and mediaData, and each of the
 * three constructors points both at the same object. equals, hashCode and the parcel code use
 * mediaData alone, and localMedia simply follows it.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PostAdditionalDataBuilder;
import com.facebook.ipc.media.data.LocalMediaData;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerLocalDevPlatformPostDefinitionAdditionalData implements Parcelable {

    public static final Parcelable.Creator<ComposerLocalDevPlatformPostDefinitionAdditionalData> CREATOR = new Parcelable.Creator<ComposerLocalDevPlatformPostDefinitionAdditionalData>() {
        @Override
        public ComposerLocalDevPlatformPostDefinitionAdditionalData createFromParcel(Parcel parcel) {
            return new ComposerLocalDevPlatformPostDefinitionAdditionalData(parcel);
        }

        @Override
        public ComposerLocalDevPlatformPostDefinitionAdditionalData[] newArray(int size) {
            return new ComposerLocalDevPlatformPostDefinitionAdditionalData[size];
        }
    };

    public final LocalMediaData localMedia;
    public final LocalMediaData mediaData;

    /**
     * Only the media_data key is read from JSON; localMedia is then pointed at the same object
     * rather than being read from a key of its own.
     */
    @JsonCreator
    public ComposerLocalDevPlatformPostDefinitionAdditionalData(@JsonProperty("media_data") LocalMediaData mediaData) {
        this.mediaData = mediaData;
        this.localMedia = this.mediaData;
    }

    /**
     * Both fields take builder.mediaData, so they refer to one object just as in the other
     * constructors.
     */
    public ComposerLocalDevPlatformPostDefinitionAdditionalData(PostAdditionalDataBuilder builder) {
        this.localMedia = builder.mediaData;
        this.mediaData = builder.mediaData;
    }

    public ComposerLocalDevPlatformPostDefinitionAdditionalData(Parcel parcel) {
        // Reads back the single value that writeToParcel writes and casts it; a null media value
        // reads back as null, which leaves both fields null.
        this.mediaData = (LocalMediaData) parcel.readValue(ComposerLocalDevPlatformPostDefinitionAdditionalData.class.getClassLoader());
        this.localMedia = this.mediaData;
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
        if (!(obj instanceof ComposerLocalDevPlatformPostDefinitionAdditionalData)) {
            return false;
        }
        ComposerLocalDevPlatformPostDefinitionAdditionalData other = (ComposerLocalDevPlatformPostDefinitionAdditionalData) obj;
        return ArgumentChecks.equal(this.mediaData, other.mediaData);
    }

    @Override
    public final int hashCode() {
        // Only mediaData is hashed, matching equals, since localMedia always refers to the same
        // object.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.mediaData);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.mediaData);
    }
}
