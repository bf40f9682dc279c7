/*
 * Wraps one immutable map of effects keyed by capture mode and carries it across a Parcel as a
 * single value. The main constructor stores the same map reference in both fields. The Parcel
 * constructor rebuilds the map and delegates to the main constructor, so the two fields always
 * point to one map. equals and hashCode look only at captureModeEffects.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * The effects offered for each capture mode, by mode; read as A00 by some callers.
 */
public final class InspirationCaptureModeEffectsModel implements Parcelable {
    public static final Parcelable.Creator<InspirationCaptureModeEffectsModel> CREATOR = new Parcelable.Creator<InspirationCaptureModeEffectsModel>() {
        @Override
        public InspirationCaptureModeEffectsModel createFromParcel(Parcel parcel) {
            return new InspirationCaptureModeEffectsModel(parcel);
        }

        @Override
        public InspirationCaptureModeEffectsModel[] newArray(int size) {
            return new InspirationCaptureModeEffectsModel[size];
        }
    };

    public final ImmutableMap captureModeEffects;
    public final ImmutableMap A00;

    /**
     * The map is stored as given, with no copy and no null check, so a null map stays null in both
     * fields.
     */
    public InspirationCaptureModeEffectsModel(ImmutableMap captureModeEffects) {
        this.captureModeEffects = captureModeEffects;
        this.A00 = captureModeEffects;
    }

    public InspirationCaptureModeEffectsModel(Parcel parcel) {
        // writeValue and readValue keep a null map as null. toImmutableMap passes that null
        // through rather than calling copyOf on it.
        this(toImmutableMap(parcel.readValue(InspirationCaptureModeEffectsModel.class.getClassLoader())));
    }

    /**
     * readValue returns a plain Object. It is cast to Map and copied into an ImmutableMap to fit
     * the field type.
     */
    private static ImmutableMap toImmutableMap(Object value) {
        return value == null ? null : ImmutableMap.copyOf((Map) value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(captureModeEffects);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationCaptureModeEffectsModel)) {
            return false;
        }
        InspirationCaptureModeEffectsModel other = (InspirationCaptureModeEffectsModel) obj;
        return java.util.Objects.equals(captureModeEffects, other.captureModeEffects);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(captureModeEffects);
    }
}
