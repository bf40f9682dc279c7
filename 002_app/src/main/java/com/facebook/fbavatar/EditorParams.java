/*
 * Carries the avatar editor's start index and finish-on-save flag, copied from an
 * EditorParamsBuilder or read from a parcel that holds the index and then the flag as ints.
 */
package com.facebook.fbavatar;

import app.livingroom.EditorParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/** What the avatar editor is opened with: the category it starts on and whether saving closes it. */
public final class EditorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(5);
    public final int index;
    public final boolean finishOnSave;

    public EditorParams(EditorParamsBuilder builder) {
        this.index = builder.index;
        this.finishOnSave = builder.finishOnSave;
    }

    public EditorParams(Parcel parcel) {
        // Reads in writeToParcel's order: the index first, then the flag, where any non-zero int
        // means true.
        this.index = parcel.readInt();
        this.finishOnSave = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        parcel.writeInt(this.finishOnSave ? 1 : 0);
    }
}
