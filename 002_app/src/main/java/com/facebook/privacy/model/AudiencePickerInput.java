/*
 * Carries the audience picker's starting input through a parcel as privacy data, an editable int
 * and the mode's name.
 */
package com.facebook.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AudiencePickerMode;

import com.facebook.redex.PCreatorEBaseShape97S0000000_97;

/**
 * What the audience picker opens with: the selectable privacy data (options, selection,
 * inherited flag), whether the selection may be changed, and which options to list.
 */
public final class AudiencePickerInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape97S0000000_97(9);

    public final SelectablePrivacyData privacyData;
    public final boolean isEditable;
    public final AudiencePickerMode pickerMode;

    public AudiencePickerInput(SelectablePrivacyData privacyData, boolean isEditable, AudiencePickerMode pickerMode) {
        this.privacyData = privacyData;
        this.isEditable = isEditable;
        // A null mode becomes DEFAULT, so writeToParcel can call name() on it.
        this.pickerMode = pickerMode == null ? AudiencePickerMode.DEFAULT : pickerMode;
    }

    public AudiencePickerInput(Parcel parcel) {
        // writeParcelable accepts null, so privacyData may come back null here.
        this.privacyData = (SelectablePrivacyData) parcel.readParcelable(SelectablePrivacyData.class.getClassLoader());
        // Only exactly 1 reads as editable, and writeToParcel writes 1 or 0.
        this.isEditable = parcel.readInt() == 1;
        // The mode is restored by enum name. A name with no matching constant makes valueOf throw.
        this.pickerMode = AudiencePickerMode.valueOf(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.privacyData, flags);
        dest.writeInt(this.isEditable ? 1 : 0);
        dest.writeString(this.pickerMode.name());
    }
}
