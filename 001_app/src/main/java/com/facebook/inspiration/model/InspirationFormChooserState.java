/*
 * Wraps one nullable Boolean flag and carries it through a Parcel with writeValue and readValue,
 * which keep null distinct from false. The constructor stores the flag in both fields, and the
 * Parcel constructor delegates to it, so the two fields always match. equals and hashCode use
 * isScrolling alone, so null, true and false are three distinct states.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the camera's format chooser is being scrolled; read as A00 by some callers.
 */
public final class InspirationFormChooserState implements Parcelable {
    public static final Parcelable.Creator<InspirationFormChooserState> CREATOR = new Parcelable.Creator<InspirationFormChooserState>() {
        @Override
        public InspirationFormChooserState createFromParcel(Parcel parcel) {
            return new InspirationFormChooserState(parcel);
        }

        @Override
        public InspirationFormChooserState[] newArray(int size) {
            return new InspirationFormChooserState[size];
        }
    };

    /**
     * A boxed Boolean, so null is a third value beside true and false. Callers must check for null
     * before unboxing it.
     */
    public final Boolean isScrolling;
    public final Boolean A00;

    public InspirationFormChooserState(Boolean isScrolling) {
        this.isScrolling = isScrolling;
        this.A00 = isScrolling;
    }

    public InspirationFormChooserState(Parcel parcel) {
        this((Boolean) parcel.readValue(InspirationFormChooserState.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(isScrolling);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationFormChooserState)) {
            return false;
        }
        InspirationFormChooserState other = (InspirationFormChooserState) obj;
        // Objects.equals counts two null flags as equal and a null flag as unequal to false.
        return java.util.Objects.equals(isScrolling, other.isScrolling);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the flag in a one-element array. null gives 31, true gives 31 + 1231
        // = 1262, and false gives 31 + 1237 = 1268.
        return java.util.Objects.hash(isScrolling);
    }
}
