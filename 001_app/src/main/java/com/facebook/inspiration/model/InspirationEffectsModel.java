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

    public final ImmutableList effectIds;
    public final PlatformCameraShareConfiguration cameraShareConfiguration;
    public final InspirationModelWithSource modelWithSource;
    /** The effect applied under the selected one (the first source); null when there is none. */
    public final InspirationModelWithSource primaryModelWithSource;

    public InspirationEffectsModel(InspirationEffectsModelBuilder builder) {
        this.effectIds = builder.effectIds == null ? ImmutableList.of() : builder.effectIds;
        this.cameraShareConfiguration = builder.cameraShareConfiguration;
        this.modelWithSource = builder.modelWithSource;
        this.primaryModelWithSource = builder.primaryModelWithSource;
    }

    public InspirationEffectsModel(Parcel parcel) {
        ArrayList effectIdsValues = new ArrayList();
        parcel.readList(effectIdsValues, InspirationEffectsModel.class.getClassLoader());
        this.effectIds = ImmutableList.copyOf(effectIdsValues);
        this.cameraShareConfiguration = (PlatformCameraShareConfiguration) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        this.modelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
        this.primaryModelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationEffectsModel.class.getClassLoader());
    }

    public static InspirationEffectsModelBuilder newBuilder(InspirationEffectsModel model) {
        return new InspirationEffectsModelBuilder(model);
    }

    public final InspirationModelWithSource getModelWithSource() {
        return modelWithSource;
    }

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
        return ArgumentChecks.equal(this.effectIds, other.effectIds)
                && ArgumentChecks.equal(this.cameraShareConfiguration, other.cameraShareConfiguration)
                && ArgumentChecks.equal(this.modelWithSource, other.modelWithSource)
                && ArgumentChecks.equal(this.primaryModelWithSource, other.primaryModelWithSource);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.effectIds);
        hash = ArgumentChecks.hash(hash, this.cameraShareConfiguration);
        hash = ArgumentChecks.hash(hash, this.modelWithSource);
        hash = ArgumentChecks.hash(hash, this.primaryModelWithSource);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.effectIds);
        parcel.writeValue(this.cameraShareConfiguration);
        parcel.writeValue(this.modelWithSource);
        parcel.writeValue(this.primaryModelWithSource);
    }
}
