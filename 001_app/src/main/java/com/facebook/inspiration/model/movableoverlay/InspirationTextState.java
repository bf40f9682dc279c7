/*
 * Holds two flags for a text overlay as an immutable value that can cross a Parcel; each flag
 * travels as an int, 1 for true and 0 for false, and equals and hashCode both use the two flags.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the camera's text overlay is selected and whether it is being edited.
 */
public final class InspirationTextState implements Parcelable {
    public static final Parcelable.Creator<InspirationTextState> CREATOR = new Parcelable.Creator<InspirationTextState>() {
        @Override
        public InspirationTextState createFromParcel(Parcel parcel) {
            return new InspirationTextState(parcel);
        }

        @Override
        public InspirationTextState[] newArray(int size) {
            return new InspirationTextState[size];
        }
    };

    public final boolean isSelected;
    public final boolean isEditing;

    public InspirationTextState(boolean isSelected, boolean isEditing) {
        this.isSelected = isSelected;
        this.isEditing = isEditing;
    }

    /**
     * Reads the two ints in the order writeToParcel writes them, selected first; any value other
     * than 1, such as 2 or -1, reads as false.
     */
    public InspirationTextState(Parcel parcel) {
        this(parcel.readInt() == 1,
                parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isSelected ? 1 : 0);
        parcel.writeInt(isEditing ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationTextState)) {
            return false;
        }
        InspirationTextState other = (InspirationTextState) obj;
        return isSelected == other.isSelected
                && isEditing == other.isEditing;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both booleans and combines them in the same order equals compares
        // them, so equal states always hash alike.
        return java.util.Objects.hash(isSelected, isEditing);
    }
}
