/*
 * Holds slideshow timing (a photo transition duration and a slide duration) plus a mood id as an
 * immutable parcelable value, built by Jackson or rebuilt from a Parcel. The durations are boxed
 * Integers, so either may be null when the JSON omits it, and the parcel format preserves that
 * null. No range or unit check is made on either duration.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerSlideshowData implements Parcelable {

    public static final Parcelable.Creator<ComposerSlideshowData> CREATOR = new Parcelable.Creator<ComposerSlideshowData>() {
        @Override
        public ComposerSlideshowData createFromParcel(Parcel parcel) {
            return new ComposerSlideshowData(parcel);
        }

        @Override
        public ComposerSlideshowData[] newArray(int size) {
            return new ComposerSlideshowData[size];
        }
    };

    /**
     * Null means no value was given, so callers that unbox this must handle null first.
     */
    public final Integer photoTransitionDuration;
    public final Integer slideDuration;
    public final String storylineMoodId;

    @JsonCreator
    public ComposerSlideshowData(@JsonProperty("photo_transition_duration") Integer photoTransitionDuration,
            @JsonProperty("slide_duration") Integer slideDuration,
            @JsonProperty("storyline_mood_id") String storylineMoodId) {
        this.photoTransitionDuration = photoTransitionDuration;
        this.slideDuration = slideDuration;
        this.storylineMoodId = storylineMoodId;
    }

    public ComposerSlideshowData(Parcel parcel) {
        // readValue reads the type tag written by writeValue, so a null duration comes back as
        // null rather than 0. The cast assumes the stored value was an Integer.
        this.photoTransitionDuration = (Integer) parcel.readValue(ComposerSlideshowData.class.getClassLoader());
        this.slideDuration = (Integer) parcel.readValue(ComposerSlideshowData.class.getClassLoader());
        this.storylineMoodId = parcel.readString();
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
        if (!(obj instanceof ComposerSlideshowData)) {
            return false;
        }
        ComposerSlideshowData other = (ComposerSlideshowData) obj;
        return ArgumentChecks.equal(this.photoTransitionDuration, other.photoTransitionDuration)
                && ArgumentChecks.equal(this.slideDuration, other.slideDuration)
                && ArgumentChecks.equal(this.storylineMoodId, other.storylineMoodId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.photoTransitionDuration);
        hash = ArgumentChecks.hash(hash, this.slideDuration);
        hash = ArgumentChecks.hash(hash, this.storylineMoodId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Uses writeValue rather than writeInt so that a null duration can be written. It must
        // pair with readValue in the Parcel constructor.
        parcel.writeValue(this.photoTransitionDuration);
        parcel.writeValue(this.slideDuration);
        parcel.writeString(this.storylineMoodId);
    }
}
