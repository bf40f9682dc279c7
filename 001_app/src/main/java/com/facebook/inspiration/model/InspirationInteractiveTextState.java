/*
 * Holds three strings for an interactive text item: current, default and text. An instance is
 * built from JSON through Jackson or from a Parcel. Neither constructor replaces null, and
 * writeString and readString keep null as null. The three strings are written and read in one
 * fixed order, and equals and hashCode take all three.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationInteractiveTextState implements Parcelable {

    public static final Parcelable.Creator<InspirationInteractiveTextState> CREATOR = new Parcelable.Creator<InspirationInteractiveTextState>() {
        @Override
        public InspirationInteractiveTextState createFromParcel(Parcel parcel) {
            return new InspirationInteractiveTextState(parcel);
        }

        @Override
        public InspirationInteractiveTextState[] newArray(int size) {
            return new InspirationInteractiveTextState[size];
        }
    };

    public final String currentString;
    public final String defaultString;
    public final String text;

    /**
     * An absent JSON key arrives as null and is kept, since no empty-string default is applied
     * here.
     */
    @JsonCreator
    public InspirationInteractiveTextState(@JsonProperty("current_string") String currentString,
            @JsonProperty("default_string") String defaultString,
            @JsonProperty("text") String text) {
        this.currentString = currentString;
        this.defaultString = defaultString;
        this.text = text;
    }

    public InspirationInteractiveTextState(Parcel parcel) {
        // Reads current, default, then text, the order writeToParcel uses. All three are Strings,
        // so a swap would raise no error and would only put values in the wrong fields.
        this.currentString = parcel.readString();
        this.defaultString = parcel.readString();
        this.text = parcel.readString();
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
        if (!(obj instanceof InspirationInteractiveTextState)) {
            return false;
        }
        InspirationInteractiveTextState other = (InspirationInteractiveTextState) obj;
        return ArgumentChecks.equal(this.currentString, other.currentString)
                && ArgumentChecks.equal(this.defaultString, other.defaultString)
                && ArgumentChecks.equal(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Starts from 1 and folds in the three strings in the same order equals compares them.
        hash = ArgumentChecks.hash(hash, this.currentString);
        hash = ArgumentChecks.hash(hash, this.defaultString);
        hash = ArgumentChecks.hash(hash, this.text);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.currentString);
        parcel.writeString(this.defaultString);
        parcel.writeString(this.text);
    }
}
