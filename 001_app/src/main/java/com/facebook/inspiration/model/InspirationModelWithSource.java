/*
 * Pairs a chosen camera effect with its id, a force-reset flag and the category it came from, and
 * moves that pairing through builders and Android Parcels. newBuilder seeds a builder from a
 * category name and a model, copying the model's id. The builder constructor maps the builder's
 * bypassCache to forceReset and its sourceName to category. Equality and hashing cover all four
 * fields.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationModelWithSourceBuilder;

/** A camera effect chosen for the composer, by its id and category, and whether choosing it resets the effect. */
public final class InspirationModelWithSource implements Parcelable {

    public static final Parcelable.Creator<InspirationModelWithSource> CREATOR = new Parcelable.Creator<InspirationModelWithSource>() {
        @Override
        public InspirationModelWithSource createFromParcel(Parcel parcel) {
            return new InspirationModelWithSource(parcel);
        }

        @Override
        public InspirationModelWithSource[] newArray(int size) {
            return new InspirationModelWithSource[size];
        }
    };

    public final InspirationModel model;
    public final String modelId;
    public final boolean forceReset;
    /** The effect category the effect was chosen from; null when it came from none. */
    public final String category;

    /**
     * Stores the four values as given, without tying modelId to model.id; only newBuilder derives
     * the id from the model.
     */
    public InspirationModelWithSource(InspirationModel model, String modelId, boolean forceReset, String category) {
        this.model = model;
        this.modelId = modelId;
        this.forceReset = forceReset;
        this.category = category;
    }

    public InspirationModelWithSource(InspirationModelWithSourceBuilder builder) {
        // Builder names differ from the fields: bypassCache becomes forceReset and sourceName
        // becomes category.
        this(builder.model, builder.modelId, builder.bypassCache, builder.sourceName);
    }

    /** A builder of model chosen from the category sourceName; its id is the model's. */
    public static InspirationModelWithSourceBuilder newBuilder(String sourceName, InspirationModel model) {
        InspirationModelWithSourceBuilder builder = new InspirationModelWithSourceBuilder();
        builder.model = model;
        // A null model gives a null modelId instead of failing; bypassCache is not set here.
        builder.modelId = model == null ? null : model.id;
        builder.sourceName = sourceName;
        return builder;
    }

    /**
     * Reads model, modelId, forceReset and category in writeToParcel's order; forceReset is true
     * only for 1.
     */
    public InspirationModelWithSource(Parcel parcel) {
        this.model = (InspirationModel) parcel.readValue(InspirationModelWithSource.class.getClassLoader());
        this.modelId = parcel.readString();
        this.forceReset = parcel.readInt() == 1;
        this.category = parcel.readString();
    }

    public final InspirationModel getModel() {
        return model;
    }

    /** The same as getModel(), under the name some callers use. */
    public final InspirationModel getInspirationModel() {
        return model;
    }

    /** The same as getModel(), under the name the survey reads it by. */
    public final InspirationModel getSourceModel() {
        return model;
    }

    public final String getModelId() {
        return modelId;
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
        if (!(obj instanceof InspirationModelWithSource)) {
            return false;
        }
        InspirationModelWithSource other = (InspirationModelWithSource) obj;
        // model and modelId are compared separately, so two objects with the same model but
        // different ids are not equal.
        return ArgumentChecks.equal(this.model, other.model)
                && ArgumentChecks.equal(this.modelId, other.modelId)
                && this.forceReset == other.forceReset
                && ArgumentChecks.equal(this.category, other.category);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Folds in all four fields starting from 1, in the order equals compares them.
        hash = ArgumentChecks.hash(hash, this.model);
        hash = ArgumentChecks.hash(hash, this.modelId);
        hash = ArgumentChecks.hash(hash, this.forceReset);
        hash = ArgumentChecks.hash(hash, this.category);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The model goes through writeValue, which also handles a null model; the Parcel
        // constructor reads it back with readValue.
        parcel.writeValue(this.model);
        parcel.writeString(this.modelId);
        parcel.writeInt(this.forceReset ? 1 : 0);
        parcel.writeString(this.category);
    }
}
