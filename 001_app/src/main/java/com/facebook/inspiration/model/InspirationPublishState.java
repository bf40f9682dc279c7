/*
 * Tracks the publishing of a story from the camera: its audience, its request and progress flags,
 * whether it is a shortcut, two status strings and what happens after posting. Jackson builds it
 * from the six JSON keys and leaves origin null. The builder constructor sets all seven fields,
 * and the Parcel constructor reads them back in writeToParcel's order. equals and hashCode cover
 * all seven fields, origin included, so a state read from JSON differs from a built one that sets
 * origin.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationPublishStateBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationPublishState implements Parcelable {

    public static final Parcelable.Creator<InspirationPublishState> CREATOR = new Parcelable.Creator<InspirationPublishState>() {
        @Override
        public InspirationPublishState createFromParcel(Parcel parcel) {
            return new InspirationPublishState(parcel);
        }

        @Override
        public InspirationPublishState[] newArray(int size) {
            return new InspirationPublishState[size];
        }
    };

    public final PendingStoryShortcutAudience audience;
    public final boolean isPublishRequested;
    public final boolean isPublishing;
    public final boolean isShortcut;
    public final String publishPreProcessingStatus;
    public final String status;
    /** What the camera does once the story is published; null until a builder sets it. */
    public final InspirationPostAction origin;

    @JsonCreator
    public InspirationPublishState(@JsonProperty("audience") PendingStoryShortcutAudience audience,
            @JsonProperty("is_publish_requested") boolean isPublishRequested,
            @JsonProperty("is_publishing") boolean isPublishing,
            @JsonProperty("is_shortcut") boolean isShortcut,
            @JsonProperty("publish_pre_processing_status") String publishPreProcessingStatus,
            @JsonProperty("status") String status) {
        this.audience = audience;
        this.isPublishRequested = isPublishRequested;
        this.isPublishing = isPublishing;
        this.isShortcut = isShortcut;
        this.publishPreProcessingStatus = publishPreProcessingStatus;
        this.status = status;
        // No JSON key feeds origin, so states read from JSON start with no post-publish action.
        this.origin = null;
    }

    /**
     * Copies every field from the builder, origin included, without defaults or checks.
     */
    public InspirationPublishState(InspirationPublishStateBuilder builder) {
        this.audience = builder.audience;
        this.isPublishRequested = builder.isPublishRequested;
        this.isPublishing = builder.isPublishing;
        this.isShortcut = builder.isShortcut;
        this.publishPreProcessingStatus = builder.publishPreProcessingStatus;
        this.status = builder.status;
        this.origin = builder.origin;
    }

    /**
     * Reads the seven fields in writeToParcel's order; each of the three flags is an int, true
     * only for 1.
     */
    public InspirationPublishState(Parcel parcel) {
        this.audience = (PendingStoryShortcutAudience) parcel.readValue(InspirationPublishState.class.getClassLoader());
        this.isPublishRequested = parcel.readInt() == 1;
        this.isPublishing = parcel.readInt() == 1;
        this.isShortcut = parcel.readInt() == 1;
        this.publishPreProcessingStatus = parcel.readString();
        this.status = parcel.readString();
        // origin is read last with readValue and this class's loader, mirroring its writeValue at
        // the end of writeToParcel.
        this.origin = (InspirationPostAction) parcel.readValue(InspirationPublishState.class.getClassLoader());
    }

    /** What the camera does with the media once it is posted (the origin of the publish). */
    public final InspirationPostAction getLaunchState() {
        return this.origin;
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
        if (!(obj instanceof InspirationPublishState)) {
            return false;
        }
        InspirationPublishState other = (InspirationPublishState) obj;
        // Compares all seven fields, so states that differ only in origin, or only in one status
        // string, are unequal.
        return ArgumentChecks.equal(this.audience, other.audience)
                && this.isPublishRequested == other.isPublishRequested
                && this.isPublishing == other.isPublishing
                && this.isShortcut == other.isShortcut
                && ArgumentChecks.equal(this.publishPreProcessingStatus, other.publishPreProcessingStatus)
                && ArgumentChecks.equal(this.status, other.status)
                && ArgumentChecks.equal(this.origin, other.origin);
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields in the order equals compares them, starting from 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.audience);
        hash = ArgumentChecks.hash(hash, this.isPublishRequested);
        hash = ArgumentChecks.hash(hash, this.isPublishing);
        hash = ArgumentChecks.hash(hash, this.isShortcut);
        hash = ArgumentChecks.hash(hash, this.publishPreProcessingStatus);
        hash = ArgumentChecks.hash(hash, this.status);
        hash = ArgumentChecks.hash(hash, this.origin);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor's reads: audience, the three flags as
        // 1 or 0, the two strings, then origin. writeValue handles a null audience or origin.
        parcel.writeValue(this.audience);
        parcel.writeInt(this.isPublishRequested ? 1 : 0);
        parcel.writeInt(this.isPublishing ? 1 : 0);
        parcel.writeInt(this.isShortcut ? 1 : 0);
        parcel.writeString(this.publishPreProcessingStatus);
        parcel.writeString(this.status);
        parcel.writeValue(this.origin);
    }
}
