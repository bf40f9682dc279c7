/*
 * Holds one privacy picker row and carries it through a parcel as label, privacy value and a
 * selected byte.
 */
package com.facebook.places.create.privacypicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PlacesParcelableCreator;

/** One row of the privacy picker: the option's label, its privacy value and whether it is chosen. */
public final class PrivacyPickerRowData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlacesParcelableCreator(6);

    public final String label;
    public final String privacyValue;
    public final boolean selected;

    public PrivacyPickerRowData(String label, String privacyValue, boolean selected) {
        this.label = label;
        this.privacyValue = privacyValue;
        this.selected = selected;
    }

    /**
     * Reads the three fields in the order writeToParcel writes them. Any nonzero byte counts as
     * selected.
     */
    public PrivacyPickerRowData(Parcel parcel) {
        this.label = parcel.readString();
        this.privacyValue = parcel.readString();
        this.selected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.privacyValue);
        // The flag goes as one byte: 1 for selected and 0 otherwise.
        parcel.writeByte((byte) (this.selected ? 1 : 0));
    }
}
