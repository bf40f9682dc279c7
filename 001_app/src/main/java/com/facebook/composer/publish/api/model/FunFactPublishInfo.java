/*
 * Holds three strings for publishing a fun fact: the fact's text, its prompt text and a toastee
 * id. Jackson fills them from snake_case JSON keys, or they are read from a Parcel. writeToParcel
 * and the Parcel constructor use the same order, and equals and hashCode cover all three strings.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class FunFactPublishInfo implements Parcelable {

    public static final Parcelable.Creator<FunFactPublishInfo> CREATOR = new Parcelable.Creator<FunFactPublishInfo>() {
        @Override
        public FunFactPublishInfo createFromParcel(Parcel parcel) {
            return new FunFactPublishInfo(parcel);
        }

        @Override
        public FunFactPublishInfo[] newArray(int size) {
            return new FunFactPublishInfo[size];
        }
    };

    public final String funFactText;
    public final String promptText;
    public final String toasteeId;

    /**
     * Jackson maps fun_fact_text, prompt_text and toastee_id to the three fields by name. Under
     * Jackson's defaults, a key missing from the JSON leaves its field null.
     */
    @JsonCreator
    public FunFactPublishInfo(@JsonProperty("fun_fact_text") String funFactText,
            @JsonProperty("prompt_text") String promptText,
            @JsonProperty("toastee_id") String toasteeId) {
        this.funFactText = funFactText;
        this.promptText = promptText;
        this.toasteeId = toasteeId;
    }

    /**
     * Parcel.readString returns null where writeString wrote null, so null fields survive the
     * round trip.
     */
    public FunFactPublishInfo(Parcel parcel) {
        this.funFactText = parcel.readString();
        this.promptText = parcel.readString();
        this.toasteeId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity is checked first. instanceof is false for null, so null and any other type are
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunFactPublishInfo)) {
            return false;
        }
        FunFactPublishInfo other = (FunFactPublishInfo) obj;
        return ArgumentChecks.equal(this.funFactText, other.funFactText)
                && ArgumentChecks.equal(this.promptText, other.promptText)
                && ArgumentChecks.equal(this.toasteeId, other.toasteeId);
    }

    /**
     * Starts at 1 and folds in each field in the same order equals compares them.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.funFactText);
        hash = ArgumentChecks.hash(hash, this.promptText);
        hash = ArgumentChecks.hash(hash, this.toasteeId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.funFactText);
        parcel.writeString(this.promptText);
        parcel.writeString(this.toasteeId);
    }
}
