/*
 * Holds the camera effect state and builds it from an InspirationEffectsModelBuilder or from a
 * Parcel. newBuilder hands an existing model to a builder so that a changed copy can be made. The
 * builder constructor swaps null lists for empty ones but leaves the single-valued fields as
 * given, so those may be null. writeToParcel and the Parcel constructor share one fixed order of
 * eight fields, and equals and hashCode use all eight.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationEffectsModelBuilder;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The camera effects applied, the effect in use with its source, and the sharing app's configuration. */
public final class InspirationEffectsModel implements Parcelable {

    public static final Parcelable.Creator<InspirationEffectsModel> CREATOR = new Parcelable.Creator<InspirationEffectsModel>() {
        @Override
        public InspirationEffectsModel createFromParcel(Parcel parcel) {
            return new InspirationEffectsModel(parcel);
        }

        @Override
        public InspirationEffectsModel[] newArray(int size) {
            return new InspirationEffectsModel[size];
        }
    };

    /**
     * effectIds and the three model lists are never null after either constructor. The builder
     * constructor replaces null with ImmutableList.of(), and the Parcel constructor always fills a
     * new list.
     */
    public final ImmutableList effectIds;
    public final PlatformCameraShareConfiguration cameraShareConfiguration;
    public final InspirationModelWithSource modelWithSource;
    /** The effect applied under the selected one (the first source); null when there is none. */
    public final InspirationModelWithSource primaryModelWithSource;
    /**
     * The effect that was selected before capture, kept to go back to once the capture is left;
     * null before any capture.
     */
    public final InspirationModelWithSource selectedPreCaptureModel;
    /**
     * The effects offered now and those offered in the other capture step, swapped on entering
     * capture or preview; and the effects used lately, the latest first.
     */
    public final ImmutableList currentModels;
    public final ImmutableList alternateModels;
    public final ImmutableList recentlyUsedModels;

    public InspirationEffectsModel(InspirationEffectsModelBuilder builder) {
        // The builder's lists are already ImmutableList values, so they are stored as given,
        // without a copy.
        this.effectIds = builder.effectIds == null ? ImmutableList.of() : builder.effectIds;
        // Single values get no default. cameraShareConfiguration and the three
        // InspirationModelWithSource fields may be null, and writeValue and readValue carry that
        // null through a parcel.
        this.cameraShareConfiguration = builder.cameraShareConfiguration;
        this.modelWithSource = builder.modelWithSource;
        this.primaryModelWithSource = builder.primaryModelWithSource;
        this.selectedPreCaptureModel = builder.selectedPreCaptureModel;
        this.currentModels = builder.currentModels == null ? ImmutableList.of() : builder.currentModels;
        this.alternateModels = builder.alternateModels == null ? ImmutableList.of() : builder.alternateModels;
        this.recentlyUsedModels = builder.recentlyUsedModels == null ? ImmutableList.of() : builder.recentlyUsedModels;
    }

    public InspirationEffectsModel(Parcel parcel) {
        // readList appends into a fresh list, which ImmutableList.copyOf then freezes, so an empty
        // written list gives an empty list and not null. A null element in the list would make
        // copyOf throw.
        ArrayList effectIdsValues = new ArrayList();
        parcel.readList(effectIdsValues, InspirationEffectsModel.class.getClassLoader());
        this.effectIds = ImmutableList.copyOf(effectIdsValues);
        // These readValue calls must keep the writeValue order: configuration, selected model,
        // primary model, pre-capture model. The last three share one type, so swapping two of them
        // would raise no error and would only put each value in the wrong field.
        this.cameraShareConfiguration = (PlatformCameraShareConfiguration) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        this.modelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        this.primaryModelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        this.selectedPreCaptureModel = (InspirationModelWithSource) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        ArrayList currentModelsValues = new ArrayList();
        parcel.readList(currentModelsValues, InspirationEffectsModel.class.getClassLoader());
        this.currentModels = ImmutableList.copyOf(currentModelsValues);
        ArrayList alternateModelsValues = new ArrayList();
        parcel.readList(alternateModelsValues, InspirationEffectsModel.class.getClassLoader());
        this.alternateModels = ImmutableList.copyOf(alternateModelsValues);
        ArrayList recentlyUsedModelsValues = new ArrayList();
        parcel.readList(recentlyUsedModelsValues, InspirationEffectsModel.class.getClassLoader());
        this.recentlyUsedModels = ImmutableList.copyOf(recentlyUsedModelsValues);
    }

    /**
     * Passes this model to InspirationEffectsModelBuilder's constructor. Because the model is
     * immutable, this builder is the way to get a changed copy, which then returns through the
     * builder constructor above.
     */
    public static InspirationEffectsModelBuilder newBuilder(InspirationEffectsModel model) {
        return new InspirationEffectsModelBuilder(model);
    }

    /** The effects that can be offered now; an empty list puts no limit. */
    public final ImmutableList getAvailableModels() {
        return currentModels == null ? ImmutableList.of() : currentModels;
    }

    public final InspirationModelWithSource getModelWithSource() {
        return modelWithSource;
    }

    public final InspirationModelWithSource getSelectedPreCaptureModel() {
        return selectedPreCaptureModel;
    }

    /**
     * getFirstSource and getPrimarySource both return primaryModelWithSource, and getSecondSource
     * and getSecondarySource both return modelWithSource. Either name of a pair gives the same
     * object.
     */
    public final InspirationModelWithSource getFirstSource() {
        return primaryModelWithSource;
    }

    public final InspirationModelWithSource getPrimarySource() {
        return primaryModelWithSource;
    }

    /** The selected effect, the one the camera shows while inspiration is active. */
    public final InspirationModelWithSource getSecondSource() {
        return modelWithSource;
    }

    public final InspirationModelWithSource getSecondarySource() {
        return modelWithSource;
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
        if (!(obj instanceof InspirationEffectsModel)) {
            return false;
        }
        InspirationEffectsModel other = (InspirationEffectsModel) obj;
        // Equality covers all eight fields, including the alternate and recent lists. Two models
        // with the same selected effect are still unequal if those lists differ.
        return ArgumentChecks.equal(this.effectIds, other.effectIds)
                && ArgumentChecks.equal(this.cameraShareConfiguration, other.cameraShareConfiguration)
                && ArgumentChecks.equal(this.modelWithSource, other.modelWithSource)
                && ArgumentChecks.equal(this.primaryModelWithSource, other.primaryModelWithSource)
                && ArgumentChecks.equal(this.selectedPreCaptureModel, other.selectedPreCaptureModel)
                && ArgumentChecks.equal(this.currentModels, other.currentModels)
                && ArgumentChecks.equal(this.alternateModels, other.alternateModels)
                && ArgumentChecks.equal(this.recentlyUsedModels, other.recentlyUsedModels);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the eight fields in the same order as equals, so equal models
        // hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.effectIds);
        hash = ArgumentChecks.hash(hash, this.cameraShareConfiguration);
        hash = ArgumentChecks.hash(hash, this.modelWithSource);
        hash = ArgumentChecks.hash(hash, this.primaryModelWithSource);
        hash = ArgumentChecks.hash(hash, this.selectedPreCaptureModel);
        hash = ArgumentChecks.hash(hash, this.currentModels);
        hash = ArgumentChecks.hash(hash, this.alternateModels);
        hash = ArgumentChecks.hash(hash, this.recentlyUsedModels);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the wire order the Parcel constructor reads: ids, configuration, the three
        // single models, then the current, alternate and recent lists.
        parcel.writeList(this.effectIds);
        parcel.writeValue(this.cameraShareConfiguration);
        parcel.writeValue(this.modelWithSource);
        parcel.writeValue(this.primaryModelWithSource);
        parcel.writeValue(this.selectedPreCaptureModel);
        parcel.writeList(this.currentModels);
        parcel.writeList(this.alternateModels);
        parcel.writeList(this.recentlyUsedModels);
    }
}
