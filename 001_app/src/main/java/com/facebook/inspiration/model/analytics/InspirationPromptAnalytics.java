/*
 * Holds three strings that identify a prompt as an immutable value, made from JSON under
 * snake_case keys or from a Parcel through CREATOR. The Parcel holds the strings in the order id,
 * tracking string, type, and the Parcel constructor and writeToParcel both keep that order. Adding
 * a field means adding it at the same place in each, and in equals and hashCode.
 */
package com.facebook.inspiration.model.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationPromptAnalytics implements Parcelable {

    public static final Parcelable.Creator<InspirationPromptAnalytics> CREATOR = new Parcelable.Creator<InspirationPromptAnalytics>() {
        @Override
        public InspirationPromptAnalytics createFromParcel(Parcel parcel) {
            return new InspirationPromptAnalytics(parcel);
        }

        @Override
        public InspirationPromptAnalytics[] newArray(int size) {
            return new InspirationPromptAnalytics[size];
        }
    };

    public final String promptId;
    public final String promptTrackingString;
    public final String promptType;

    /**
     * The strings are stored exactly as Jackson passes them, with no checks, so any of them may be
     * null.
     */
    @JsonCreator
    public InspirationPromptAnalytics(@JsonProperty("prompt_id") String promptId,
            @JsonProperty("prompt_tracking_string") String promptTrackingString,
            @JsonProperty("prompt_type") String promptType) {
        this.promptId = promptId;
        this.promptTrackingString = promptTrackingString;
        this.promptType = promptType;
    }

    public InspirationPromptAnalytics(Parcel parcel) {
        // readString returns null where writeString wrote null, so null fields survive the round
        // trip.
        this.promptId = parcel.readString();
        this.promptTrackingString = parcel.readString();
        this.promptType = parcel.readString();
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
        if (!(obj instanceof InspirationPromptAnalytics)) {
            return false;
        }
        InspirationPromptAnalytics other = (InspirationPromptAnalytics) obj;
        // All three strings must match through ArgumentChecks.equal, and hashCode folds the same
        // three from a start of 1.
        return ArgumentChecks.equal(this.promptId, other.promptId)
                && ArgumentChecks.equal(this.promptTrackingString, other.promptTrackingString)
                && ArgumentChecks.equal(this.promptType, other.promptType);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.promptId);
        hash = ArgumentChecks.hash(hash, this.promptTrackingString);
        hash = ArgumentChecks.hash(hash, this.promptType);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.promptId);
        parcel.writeString(this.promptTrackingString);
        parcel.writeString(this.promptType);
    }
}
