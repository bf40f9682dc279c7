/*
 * Holds a post's privacy type and its label. An instance is built either by Jackson from the JSON
 * keys "privacy_type" and "label" or by reading a parcel. Nothing checks either string for null.
 * Equality and hashing use both strings, and the parcel form writes the type before the label.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The privacy a post shows while it is being published: the scope's type and the label shown for it. */
public final class OptimisticPostPrivacy implements Parcelable {

    public static final Parcelable.Creator<OptimisticPostPrivacy> CREATOR = new Parcelable.Creator<OptimisticPostPrivacy>() {
        @Override
        public OptimisticPostPrivacy createFromParcel(Parcel parcel) {
            return new OptimisticPostPrivacy(parcel);
        }

        @Override
        public OptimisticPostPrivacy[] newArray(int size) {
            return new OptimisticPostPrivacy[size];
        }
    };

    public final String privacyType;
    public final String label;

    /**
     * Jackson calls this constructor and maps each JSON key to its parameter by the JsonProperty
     * name; a key missing from the JSON leaves that parameter null.
     */
    @JsonCreator
    public OptimisticPostPrivacy(@JsonProperty("privacy_type") String privacyType, @JsonProperty("label") String label) {
        this.privacyType = privacyType;
        this.label = label;
    }

    public OptimisticPostPrivacy(Parcel parcel) {
        // Reads the type before the label, in the order writeToParcel writes them.
        this.privacyType = parcel.readString();
        this.label = parcel.readString();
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
        if (!(obj instanceof OptimisticPostPrivacy)) {
            return false;
        }
        OptimisticPostPrivacy other = (OptimisticPostPrivacy) obj;
        return ArgumentChecks.equal(this.privacyType, other.privacyType) && ArgumentChecks.equal(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in privacyType and then label, the same fields that equals
        // compares, so equal values hash equal.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.privacyType);
        hash = ArgumentChecks.hash(hash, this.label);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.privacyType);
        parcel.writeString(this.label);
    }
}
