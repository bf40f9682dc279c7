/*
 * Carries whether a tone effect is on and which tone is selected, as an immutable value built from
 * JSON, from an InspirationToneEffectsModelBuilder or from a Parcel. The builder's isEnabled and
 * selectedTone become enabled and toneId. writeToParcel writes an int flag and then the string,
 * and the Parcel constructor reads them back in that order.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationToneEffectsModelBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationToneEffectsModel implements Parcelable {

    public static final Parcelable.Creator<InspirationToneEffectsModel> CREATOR = new Parcelable.Creator<InspirationToneEffectsModel>() {
        @Override
        public InspirationToneEffectsModel createFromParcel(Parcel parcel) {
            return new InspirationToneEffectsModel(parcel);
        }

        @Override
        public InspirationToneEffectsModel[] newArray(int size) {
            return new InspirationToneEffectsModel[size];
        }
    };

    public final boolean enabled;
    public final String toneId;

    @JsonCreator
    public InspirationToneEffectsModel(@JsonProperty("enabled") boolean enabled,
            @JsonProperty("tone_id") String toneId) {
        this.enabled = enabled;
        this.toneId = toneId;
    }

    public InspirationToneEffectsModel(InspirationToneEffectsModelBuilder builder) {
        this.enabled = builder.isEnabled;
        this.toneId = builder.selectedTone;
    }

    public InspirationToneEffectsModel(Parcel parcel) {
        // The flag was written as 1 or 0, and any value but 1 reads as false; readString gives
        // back null where writeString wrote null, so a null toneId survives the round trip.
        this.enabled = parcel.readInt() == 1;
        this.toneId = parcel.readString();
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
        if (!(obj instanceof InspirationToneEffectsModel)) {
            return false;
        }
        InspirationToneEffectsModel other = (InspirationToneEffectsModel) obj;
        // toneId goes through ArgumentChecks.equal while the flag uses ==, and hashCode folds the
        // same two fields so the two methods stay consistent.
        return this.enabled == other.enabled
                && ArgumentChecks.equal(this.toneId, other.toneId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.enabled);
        hash = ArgumentChecks.hash(hash, this.toneId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.toneId);
    }
}
