/*
 * Wraps one string id as an immutable value that Jackson can build from JSON under the key "id"
 * and Android can pass as a Parcel. The Parcel holds only that string, and equality and hash both
 * rest on the id alone, so two params with the same id are interchangeable.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class SwipeableParams implements Parcelable {

    public static final Parcelable.Creator<SwipeableParams> CREATOR = new Parcelable.Creator<SwipeableParams>() {
        @Override
        public SwipeableParams createFromParcel(Parcel parcel) {
            return new SwipeableParams(parcel);
        }

        @Override
        public SwipeableParams[] newArray(int size) {
            return new SwipeableParams[size];
        }
    };

    public final String id;

    @JsonCreator
    public SwipeableParams(@JsonProperty("id") String id) {
        this.id = id;
    }

    public SwipeableParams(Parcel parcel) {
        this.id = parcel.readString();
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
        if (!(obj instanceof SwipeableParams)) {
            return false;
        }
        SwipeableParams other = (SwipeableParams) obj;
        return ArgumentChecks.equal(this.id, other.id);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the id through ArgumentChecks.hash, the same single field
        // that equals compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }
}
