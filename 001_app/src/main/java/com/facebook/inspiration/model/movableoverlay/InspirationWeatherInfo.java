/*
 * Wraps a single temperature String so it can be built from JSON, from a builder or from a Parcel,
 * compared by value and written back to a Parcel.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationWeatherInfoBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationWeatherInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationWeatherInfo> CREATOR = new Parcelable.Creator<InspirationWeatherInfo>() {
        @Override
        public InspirationWeatherInfo createFromParcel(Parcel parcel) {
            return new InspirationWeatherInfo(parcel);
        }

        @Override
        public InspirationWeatherInfo[] newArray(int size) {
            return new InspirationWeatherInfo[size];
        }
    };

    public final String temperature;

    /**
     * Jackson reads the temperature key into this argument; the String is stored unparsed, and a
     * missing key gives null.
     */
    @JsonCreator
    public InspirationWeatherInfo(@JsonProperty("temperature") String temperature) {
        this.temperature = temperature;
    }

    public InspirationWeatherInfo(InspirationWeatherInfoBuilder builder) {
        this.temperature = builder.temperature;
    }

    /**
     * The parcel holds only the one String that writeToParcel writes, so there is no field order
     * to keep in step.
     */
    public InspirationWeatherInfo(Parcel parcel) {
        this.temperature = parcel.readString();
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
        if (!(obj instanceof InspirationWeatherInfo)) {
            return false;
        }
        InspirationWeatherInfo other = (InspirationWeatherInfo) obj;
        return ArgumentChecks.equal(this.temperature, other.temperature);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the temperature, so the hash depends on the one field that
        // equals compares.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.temperature);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.temperature);
    }
}
