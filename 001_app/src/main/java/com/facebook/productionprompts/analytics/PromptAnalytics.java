/*
 * Holds six strings describing the prompt behind a post as an immutable value that travels two
 * ways: as JSON through Jackson, under the snake_case keys on the fields and creator parameters,
 * and as a Parcel. The Parcel holds the six strings in declaration order, promptId first and
 * entryPointType last, and the Parcel constructor reads them back in that order; changing one side
 * without the other shifts every later value into the wrong field. equals and hashCode cover all
 * six fields, so two instances match only when every string does, nulls included.
 */
package com.facebook.productionprompts.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The prompt a post was made from, carried by the composer so that publishing can log it. */
public final class PromptAnalytics implements Parcelable {

    public static final Parcelable.Creator<PromptAnalytics> CREATOR = new Parcelable.Creator<PromptAnalytics>() {
        @Override
        public PromptAnalytics createFromParcel(Parcel parcel) {
            return new PromptAnalytics(parcel);
        }

        @Override
        public PromptAnalytics[] newArray(int size) {
            return new PromptAnalytics[size];
        }
    };

    /**
     * Each field carries the same JSON key as its matching creator parameter, so the key names in
     * both places must be changed together.
     */
    @JsonProperty("prompt_id")
    public final String promptId;
    @JsonProperty("prompt_title")
    public final String promptTitle;
    @JsonProperty("prompt_tracking_string")
    public final String promptTrackingString;
    @JsonProperty("composer_session_id")
    public final String composerSessionId;
    @JsonProperty("prompt_type")
    public final String promptType;
    @JsonProperty("entry_point_type")
    public final String entryPointType;

    /**
     * Jackson passes each value by its key; a key absent from the JSON gives null for that field.
     */
    @JsonCreator
    public PromptAnalytics(@JsonProperty("prompt_id") String promptId,
            @JsonProperty("prompt_title") String promptTitle,
            @JsonProperty("prompt_tracking_string") String promptTrackingString,
            @JsonProperty("composer_session_id") String composerSessionId,
            @JsonProperty("prompt_type") String promptType,
            @JsonProperty("entry_point_type") String entryPointType) {
        this.promptId = promptId;
        this.promptTitle = promptTitle;
        this.promptTrackingString = promptTrackingString;
        this.composerSessionId = composerSessionId;
        this.promptType = promptType;
        this.entryPointType = entryPointType;
    }

    public PromptAnalytics(Parcel parcel) {
        this.promptId = parcel.readString();
        this.promptTitle = parcel.readString();
        this.promptTrackingString = parcel.readString();
        this.composerSessionId = parcel.readString();
        this.promptType = parcel.readString();
        this.entryPointType = parcel.readString();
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
        if (!(obj instanceof PromptAnalytics)) {
            return false;
        }
        PromptAnalytics other = (PromptAnalytics) obj;
        return ArgumentChecks.equal(this.promptId, other.promptId)
                && ArgumentChecks.equal(this.promptTitle, other.promptTitle)
                && ArgumentChecks.equal(this.promptTrackingString, other.promptTrackingString)
                && ArgumentChecks.equal(this.composerSessionId, other.composerSessionId)
                && ArgumentChecks.equal(this.promptType, other.promptType)
                && ArgumentChecks.equal(this.entryPointType, other.entryPointType);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Starts at 1 and folds in all six fields through ArgumentChecks.hash, the same set of
        // fields that equals compares.
        hash = ArgumentChecks.hash(hash, this.promptId);
        hash = ArgumentChecks.hash(hash, this.promptTitle);
        hash = ArgumentChecks.hash(hash, this.promptTrackingString);
        hash = ArgumentChecks.hash(hash, this.composerSessionId);
        hash = ArgumentChecks.hash(hash, this.promptType);
        hash = ArgumentChecks.hash(hash, this.entryPointType);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.promptId);
        parcel.writeString(this.promptTitle);
        parcel.writeString(this.promptTrackingString);
        parcel.writeString(this.composerSessionId);
        parcel.writeString(this.promptType);
        parcel.writeString(this.entryPointType);
    }
}
