/*
 * A Parcelable with no fields, so both writing and reading a parcel are no-ops and the parcel
 * stays empty for every instance.
 */
package com.facebook.payments.selector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PickerOptionReceiptSelectorCreator;

public final class OptionSelectorRow implements Parcelable {
    /**
     * The Parcel machinery finds this by the exact name CREATOR, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator CREATOR = new PickerOptionReceiptSelectorCreator(7);

    // Parcel form carries no fields: no file here gives its fields.
    public OptionSelectorRow(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
