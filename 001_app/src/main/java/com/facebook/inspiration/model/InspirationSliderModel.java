/*
 * Carries five float values named for a slider's step, bounds, preset and recommended value, built
 * by Jackson from snake_case JSON keys or from a Parcel. writeToParcel and the Parcel constructor
 * move the floats in one fixed order, so the two must change together. equals and hashCode take
 * all five values into account, so two instances with the same numbers are interchangeable as
 * keys.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationSliderModel implements Parcelable {

    public static final Parcelable.Creator<InspirationSliderModel> CREATOR = new Parcelable.Creator<InspirationSliderModel>() {
        @Override
        public InspirationSliderModel createFromParcel(Parcel parcel) {
            return new InspirationSliderModel(parcel);
        }

        @Override
        public InspirationSliderModel[] newArray(int size) {
            return new InspirationSliderModel[size];
        }
    };

    /**
     * Nothing ties these values together: minimumValue may exceed maximumValue and presetValue may
     * lie outside both, since each is stored exactly as given.
     */
    public final float increment;
    public final float maximumValue;
    public final float minimumValue;
    public final float presetValue;
    public final float recommendedValue;

    /**
     * Jackson matches each parameter by its JSON key, not by position, so this argument order need
     * not follow the JSON; it does match the Parcel order.
     */
    @JsonCreator
    public InspirationSliderModel(@JsonProperty("increment") float increment,
            @JsonProperty("maximum_value") float maximumValue,
            @JsonProperty("minimum_value") float minimumValue,
            @JsonProperty("preset_value") float presetValue,
            @JsonProperty("recommended_value") float recommendedValue) {
        this.increment = increment;
        this.maximumValue = maximumValue;
        this.minimumValue = minimumValue;
        this.presetValue = presetValue;
        this.recommendedValue = recommendedValue;
    }

    /**
     * Reads increment, maximum, minimum, preset and recommended in turn. Every field is an
     * untagged float, so swapping any two reads would exchange values silently.
     */
    public InspirationSliderModel(Parcel parcel) {
        this.increment = parcel.readFloat();
        this.maximumValue = parcel.readFloat();
        this.minimumValue = parcel.readFloat();
        this.presetValue = parcel.readFloat();
        this.recommendedValue = parcel.readFloat();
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
        if (!(obj instanceof InspirationSliderModel)) {
            return false;
        }
        InspirationSliderModel other = (InspirationSliderModel) obj;
        // Exact float comparison with no tolerance: 0.5f equals 0.5f, but values that differ only
        // in the last bit count as unequal, and a NaN field makes two separate instances unequal.
        return this.increment == other.increment
                && this.maximumValue == other.maximumValue
                && this.minimumValue == other.minimumValue
                && this.presetValue == other.presetValue
                && this.recommendedValue == other.recommendedValue;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.increment);
        hash = ArgumentChecks.hash(hash, this.maximumValue);
        hash = ArgumentChecks.hash(hash, this.minimumValue);
        hash = ArgumentChecks.hash(hash, this.presetValue);
        hash = ArgumentChecks.hash(hash, this.recommendedValue);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.increment);
        parcel.writeFloat(this.maximumValue);
        parcel.writeFloat(this.minimumValue);
        parcel.writeFloat(this.presetValue);
        parcel.writeFloat(this.recommendedValue);
    }
}
