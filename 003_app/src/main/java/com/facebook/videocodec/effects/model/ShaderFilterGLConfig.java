/*
 * Holds an immutable shader filter setup: a label, camera parameters, a required render key and an
 * effect model, plus the set of field names the builder marked as present. The model getter uses
 * that set to choose between the stored model and one shared default built lazily through the
 * GraphQL service. equals and hashCode go through the getter, so an unset model compares as the
 * default. Instances are built from ShaderFilterGLConfigBuilder or rebuilt from a Parcel, and
 * writeToParcel and the Parcel constructor must keep the same layout.
 */
package com.facebook.videocodec.effects.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.EffectParams;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.IntentExtras;
import X.ShaderFilterGLConfigBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.TreeModelBuilder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@JsonDeserialize(using = ShaderFilterGLConfig$Deserializer.class)
@JsonSerialize(using = ShaderFilterGLConfig$Serializer.class)
public final class ShaderFilterGLConfig implements Parcelable {
    public static final Creator<ShaderFilterGLConfig> CREATOR = new Creator<ShaderFilterGLConfig>() {
        public ShaderFilterGLConfig createFromParcel(Parcel in) {
            return new ShaderFilterGLConfig(in);
        }

        public ShaderFilterGLConfig[] newArray(int size) {
            return new ShaderFilterGLConfig[size];
        }
    };

    public final String label;

    public final CameraParameters cameraParameters;

    public final String renderKey;

    private final EffectParams shaderFilterModel;

    // Shared default model, used when no shader filter model was set explicitly.
    private static volatile EffectParams cachedShaderFilterModel;
    /**
     * Names of the fields set explicitly; getShaderFilterModel checks this set for
     * "shaderFilterModel".
     */
    private final Set presentFields;

    public final EffectParams getShaderFilterModel() {
        // An explicit model wins over the shared default, even when that model is null.
        if (this.presentFields.contains("shaderFilterModel")) {
            return this.shaderFilterModel;
        }
        // Double-checked locking on the volatile field builds the default at most once across
        // threads; the second null check stops a thread that waited on the lock from building it
        // again.
        if (cachedShaderFilterModel == null) {
            synchronized (ShaderFilterGLConfig.class) {
                if (cachedShaderFilterModel == null) {
                    cachedShaderFilterModel = (EffectParams) ((TreeModelBuilder) GraphQLServiceHolder.getInstance().newTreeBuilder("ShaderFilter", TreeModelBuilder.class, 405741536)).getResult(EffectParams.class, 405741536);
                }
            }
        }
        return cachedShaderFilterModel;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShaderFilterGLConfig)) {
            return false;
        }
        ShaderFilterGLConfig shaderFilterGLConfig = (ShaderFilterGLConfig) obj;
        // Models are compared through the getter, so two configs that both lack an explicit model
        // match on the shared default.
        if (ArgumentChecks.equal(this.label, shaderFilterGLConfig.label) && ArgumentChecks.equal(this.cameraParameters, shaderFilterGLConfig.cameraParameters) && ArgumentChecks.equal(this.renderKey, shaderFilterGLConfig.renderKey) && ArgumentChecks.equal(getShaderFilterModel(), shaderFilterGLConfig.getShaderFilterModel())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four fields in the same order that equals checks them, starting from 1.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.label), this.cameraParameters), this.renderKey), getShaderFilterModel());
    }

    public final void writeToParcel(Parcel parcel, int i) {
        if (this.label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.label);
        }
        if (this.cameraParameters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable(this.cameraParameters, i);
        }
        // The render key has no presence flag because the builder constructor rejects null.
        parcel.writeString(this.renderKey);
        // The raw field is written, not the getter's result, so the shared default never enters
        // the parcel; the reader restores presentFields to keep the same choice.
        if (this.shaderFilterModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeValue(parcel, this.shaderFilterModel);
        }
        // A count followed by each name; an empty set writes just 0.
        parcel.writeInt(this.presentFields.size());
        for (String fieldName : (Set<String>) this.presentFields) {
            parcel.writeString(fieldName);
        }
    }

    public ShaderFilterGLConfig(ShaderFilterGLConfigBuilder shaderFilterGLConfigBuilder) {
        this.label = shaderFilterGLConfigBuilder.label;
        this.cameraParameters = shaderFilterGLConfigBuilder.cameraParameters;
        String renderKey = shaderFilterGLConfigBuilder.renderKey;
        ArgumentChecks.checkNotNull(renderKey, "renderKey");
        this.renderKey = renderKey;
        this.shaderFilterModel = shaderFilterGLConfigBuilder.shaderFilterModel;
        // A read-only view of the builder's set, not a copy.
        this.presentFields = Collections.unmodifiableSet(shaderFilterGLConfigBuilder.presentFields);
    }

    public ShaderFilterGLConfig(Parcel parcel) {
        // Each read mirrors one write in writeToParcel, flag first, so reordering either side
        // misaligns every later value.
        if (parcel.readInt() == 0) {
            this.label = null;
        } else {
            this.label = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.cameraParameters = null;
        } else {
            this.cameraParameters = (CameraParameters) parcel.readParcelable(CameraParameters.class.getClassLoader());
        }
        this.renderKey = parcel.readString();
        if (parcel.readInt() == 0) {
            this.shaderFilterModel = null;
        } else {
            this.shaderFilterModel = (EffectParams) IntentExtras.readValue(parcel);
        }
        Set hashSet = new HashSet();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            hashSet.add(parcel.readString());
        }
        this.presentFields = Collections.unmodifiableSet(hashSet);
    }
}
