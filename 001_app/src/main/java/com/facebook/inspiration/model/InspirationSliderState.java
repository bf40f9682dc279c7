/*
 * Holds the single float value of a slider, built from the JSON key "value", from a builder, or
 * from a Parcel. writeToParcel writes only that float and the Parcel constructor reads it back,
 * while equals and hashCode depend on it alone.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationSliderStateBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationSliderState implements Parcelable {

    public static final Parcelable.Creator<InspirationSliderState> CREATOR = new Parcelable.Creator<InspirationSliderState>() {
        @Override
        public InspirationSliderState createFromParcel(Parcel parcel) {
            return new InspirationSliderState(parcel);
        }

        @Override
        public InspirationSliderState[] newArray(int size) {
            return new InspirationSliderState[size];
        }
    };

    public final float value;

    @JsonCreator
    public InspirationSliderState(@JsonProperty("value") float value) {
        this.value = value;
    }

    /**
     * Passes only the builder's value through the JSON constructor, so whatever that field holds
     * when this runs is fixed into the state.
     */
    public InspirationSliderState(InspirationSliderStateBuilder builder) {
        this(builder.value);
    }

    public InspirationSliderState(Parcel parcel) {
        this.value = parcel.readFloat();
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
        if (!(obj instanceof InspirationSliderState)) {
            return false;
        }
        InspirationSliderState other = (InspirationSliderState) obj;
        // Exact == comparison: 1.0f and 0.9999999f differ, and a NaN value never equals another
        // instance's value.
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.value);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.value);
    }
}
