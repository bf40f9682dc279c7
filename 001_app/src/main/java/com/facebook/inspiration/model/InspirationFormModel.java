/*
 * Stores the offered capture modes as an immutable list, together with the selected mode, which
 * A00 returns. The Parcel format writes the tab count, then each mode's enum name, then the
 * selected mode's name. The Parcel constructor reads them back in that order and maps each name
 * through CaptureMode.valueOf. equals compares the list in order and the selection by identity,
 * and hashCode hashes the same two values.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CaptureMode;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * The camera's form (format) model: the capture modes offered as tabs, in tab order, and the one
 * selected. It travels with the composer model through parcels.
 */
public final class InspirationFormModel implements Parcelable {
    public static final Parcelable.Creator<InspirationFormModel> CREATOR = new Parcelable.Creator<InspirationFormModel>() {
        @Override
        public InspirationFormModel createFromParcel(Parcel parcel) {
            return new InspirationFormModel(parcel);
        }

        @Override
        public InspirationFormModel[] newArray(int size) {
            return new InspirationFormModel[size];
        }
    };

    /** The capture modes offered as tabs, in tab order. */
    public final ImmutableList<CaptureMode> A01;
    /**
     * Must not be null for writeToParcel, which calls name() on it, and A01 must not be null there
     * either, since size() is called on it.
     */
    private final CaptureMode selectedFormType;

    /** No tabs, with the normal capture mode selected. */
    public InspirationFormModel() {
        this(ImmutableList.<CaptureMode>of(), CaptureMode.NORMAL);
    }

    public InspirationFormModel(ImmutableList<CaptureMode> formTypes, CaptureMode selectedFormType) {
        this.A01 = formTypes;
        this.selectedFormType = selectedFormType;
    }

    public InspirationFormModel(Parcel parcel) {
        // The count read first sizes the list and bounds the loop. A count of 2 reads two mode
        // names, then one more name for the selection.
        int count = parcel.readInt();
        ArrayList<CaptureMode> formTypes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // valueOf needs the exact constant name that name() wrote. A name with no matching
            // constant throws IllegalArgumentException.
            formTypes.add(CaptureMode.valueOf(parcel.readString()));
        }
        this.A01 = ImmutableList.copyOf(formTypes);
        this.selectedFormType = CaptureMode.valueOf(parcel.readString());
    }

    /** The selected capture mode. */
    public CaptureMode A00() {
        return this.selectedFormType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.A01.size());
        for (CaptureMode formType : this.A01) {
            parcel.writeString(formType.name());
        }
        parcel.writeString(this.selectedFormType.name());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InspirationFormModel)) {
            return false;
        }
        InspirationFormModel other = (InspirationFormModel) obj;
        // Enum constants are singletons, so == on the selection matches equals. The list compare
        // depends on order, so the same modes in another order are unequal.
        return this.A01.equals(other.A01) && this.selectedFormType == other.selectedFormType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.A01, this.selectedFormType);
    }
}
