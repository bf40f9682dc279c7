/*
 * Holds the minutiae attached to a post as an immutable Parcelable value. Every public constructor
 * goes through the private five-argument one, which also copies actionModel into model, so both
 * fields always point at the same object. The four-argument constructor leaves removed false, and
 * the builder constructor passes it through. The Parcel constructor reads the five values in
 * writeToParcel's order, and equals and hashCode use those same five values.
 */
package com.facebook.composer.minutiae.model;

import app.livingroom.MinutiaeObjectBuilder;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.GraphQLModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The feeling or activity attached to a post: the verb (action) and the object it is about, with
 * the id the composer and the place picker look it up by.
 */
public final class MinutiaeObject implements Parcelable {
    public static final Parcelable.Creator<MinutiaeObject> CREATOR = new Parcelable.Creator<MinutiaeObject>() {
        @Override
        public MinutiaeObject createFromParcel(Parcel parcel) {
            return new MinutiaeObject(parcel);
        }

        @Override
        public MinutiaeObject[] newArray(int size) {
            return new MinutiaeObject[size];
        }
    };

    public final GSTModelShape1S0000000 tagModel;
    public final GraphQLModel actionModel;
    public final GraphQLModel model;
    public final String id;
    public final boolean isDefault;
    /** The user took the minutiae off the post; it is kept so the removal is known. */
    public final boolean removed;

    public MinutiaeObject(GSTModelShape1S0000000 tagModel, GraphQLModel actionModel, String id, boolean isDefault) {
        // New minutiae built this way start out not removed.
        this(tagModel, actionModel, id, isDefault, false);
    }

    public MinutiaeObject(MinutiaeObjectBuilder builder) {
        this(builder.tagModel, builder.actionModel, builder.id, builder.isDefault, builder.removed);
    }

    private MinutiaeObject(GSTModelShape1S0000000 tagModel, GraphQLModel actionModel, String id, boolean isDefault, boolean removed) {
        this.tagModel = tagModel;
        this.actionModel = actionModel;
        // model is an alias of actionModel, so it is never parcelled or compared on its own.
        this.model = actionModel;
        this.id = id;
        this.isDefault = isDefault;
        this.removed = removed;
    }

    public MinutiaeObject(Parcel parcel) {
        // Arguments evaluate left to right, so the parcel is read in write order: tag model,
        // action model, id, then the default and removed flags. Each flag is true only when it
        // reads 1.
        this((GSTModelShape1S0000000) parcel.readValue(MinutiaeObject.class.getClassLoader()),
                (GraphQLModel) parcel.readValue(MinutiaeObject.class.getClassLoader()),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(tagModel);
        parcel.writeValue(actionModel);
        parcel.writeString(id);
        parcel.writeInt(isDefault ? 1 : 0);
        parcel.writeInt(removed ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinutiaeObject)) {
            return false;
        }
        MinutiaeObject other = (MinutiaeObject) obj;
        // The boolean checks come first, so the && chain can stop before the model comparisons
        // when a flag differs.
        return isDefault == other.isDefault && removed == other.removed && java.util.Objects.equals(id, other.id)
                && java.util.Objects.equals(tagModel, other.tagModel) && java.util.Objects.equals(actionModel, other.actionModel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(tagModel, actionModel, id, isDefault, removed);
    }
}
