/*
 * Keeps the doodle tool's settings as an immutable snapshot, built either from a
 * DoodleStateBuilder or from a Parcel written by writeToParcel. The Parcel holds the five fields
 * in a fixed order: brush type, brush size, drawing mode, stroke width and the set of explicitly
 * set fields. The reader must consume them in that same order. Two pairs of accessors return the
 * same two fields under different names.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BrushStyle;
import app.livingroom.DoodleStateBuilder;
import app.livingroom.DrawingState;
import java.util.Set;

/** The doodle tool's state: brush, brush size, drawing mode and stroke width. */
public final class InspirationDoodleState implements Parcelable {

    public static final Parcelable.Creator<InspirationDoodleState> CREATOR = new Parcelable.Creator<InspirationDoodleState>() {
        @Override
        public InspirationDoodleState createFromParcel(Parcel parcel) {
            return new InspirationDoodleState(parcel);
        }

        @Override
        public InspirationDoodleState[] newArray(int size) {
            return new InspirationDoodleState[size];
        }
    };

    public final BrushStyle brushType;
    public final int brushSize;
    public final DrawingState drawingMode;
    public final float strokeWidth;
    /**
     * This is the same Set object the builder held, assigned without a copy. It takes part in
     * equals and hashCode like the other fields.
     */
    public final Set explicitlySetFields;

    public InspirationDoodleState(DoodleStateBuilder builder) {
        this.brushType = builder.brushType;
        this.brushSize = builder.brushSize;
        this.drawingMode = builder.drawingMode;
        this.strokeWidth = builder.strokeWidth;
        this.explicitlySetFields = builder.explicitlySetFields;
    }

    public InspirationDoodleState(Parcel parcel) {
        // The class loader lets readValue rebuild the object that writeValue recorded, and the
        // cast must match that type. A null that was written comes back as null.
        this.brushType = (BrushStyle) parcel.readValue(InspirationDoodleState.class.getClassLoader());
        this.brushSize = parcel.readInt();
        this.drawingMode = (DrawingState) parcel.readValue(InspirationDoodleState.class.getClassLoader());
        this.strokeWidth = parcel.readFloat();
        this.explicitlySetFields = (Set) parcel.readValue(InspirationDoodleState.class.getClassLoader());
    }

    public final BrushStyle getBrushType() {
        return brushType;
    }

    public final DrawingState getDrawingMode() {
        return drawingMode;
    }

    /**
     * Returns the same field as getDrawingMode.
     */
    public final DrawingState getState() {
        return drawingMode;
    }

    /**
     * Returns the same field as getBrushType.
     */
    public final BrushStyle getSelectedTool() {
        return brushType;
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
        if (!(obj instanceof InspirationDoodleState)) {
            return false;
        }
        InspirationDoodleState other = (InspirationDoodleState) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which the
        // == operator does not.
        return ArgumentChecks.equal(this.brushType, other.brushType)
                && this.brushSize == other.brushSize
                && ArgumentChecks.equal(this.drawingMode, other.drawingMode)
                && Float.compare(this.strokeWidth, other.strokeWidth) == 0
                && ArgumentChecks.equal(this.explicitlySetFields, other.explicitlySetFields);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.brushType);
        // brushSize is widened to long and strokeWidth to double before hashing; the equality
        // tests above compare them in their own types.
        hash = ArgumentChecks.hash(hash, (long) this.brushSize);
        hash = ArgumentChecks.hash(hash, this.drawingMode);
        hash = ArgumentChecks.hash(hash, (double) this.strokeWidth);
        hash = ArgumentChecks.hash(hash, this.explicitlySetFields);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue stores a type tag with each value, so a null brush type, drawing mode or
        // field set also survives the round trip.
        parcel.writeValue(this.brushType);
        parcel.writeInt(this.brushSize);
        parcel.writeValue(this.drawingMode);
        parcel.writeFloat(this.strokeWidth);
        parcel.writeValue(this.explicitlySetFields);
    }
}
