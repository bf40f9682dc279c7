package com.facebook.fbavatar.choices;

import app.livingroom.CategoryDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * What the screen of one avatar category's choices is opened with: the category's details. The
 * parcel form carries no fields.
 */
public final class CategoryChoicesFragmentProps implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(6);

    /** The category the screen shows; a screen made from a parcel has none. */
    public CategoryDetails categoryDetails;

    public CategoryChoicesFragmentProps(CategoryDetails categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    public CategoryChoicesFragmentProps(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
