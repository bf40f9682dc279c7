/*
 * Holds a payments form's decoration, made through create or rebuilt from a Parcel. The header
 * media type goes first, then the four booleans in field order, each as an int.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeFormHistory;

/**
 * The decoration of a payments form: which kind of media heads it (MediaItemType.NONE for none),
 * and whether the form hides its title bar, its progress spinner and its footer, and drops its
 * padding.
 */
public final class PaymentsFormDecoratorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeFormHistory(3);

    public final Integer headerMediaType;
    public final boolean shouldHideTitleBar;
    public final boolean shouldHideProgressSpinner;
    public final boolean shouldHideFooter;
    public final boolean shouldStripPadding;

    /**
     * Reached through create, this constructor takes only the header media type and sets all four
     * hide and strip flags to false.
     */
    private PaymentsFormDecoratorParams(Integer headerMediaType) {
        this.headerMediaType = headerMediaType;
        this.shouldHideTitleBar = false;
        this.shouldHideProgressSpinner = false;
        this.shouldHideFooter = false;
        this.shouldStripPadding = false;
    }

    public PaymentsFormDecoratorParams(Parcel parcel) {
        // readValue pairs with writeValue, which records the value's type along with it, so a null
        // header media type comes back as null.
        this.headerMediaType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // Any non-zero int reads as true.
        this.shouldHideTitleBar = parcel.readInt() != 0;
        this.shouldHideProgressSpinner = parcel.readInt() != 0;
        this.shouldHideFooter = parcel.readInt() != 0;
        this.shouldStripPadding = parcel.readInt() != 0;
    }

    public static PaymentsFormDecoratorParams create(Integer headerMediaType) {
        return new PaymentsFormDecoratorParams(headerMediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in the order the Parcel constructor reads; a new field has to go in at the same
        // place in both methods.
        parcel.writeValue(this.headerMediaType);
        parcel.writeInt(this.shouldHideTitleBar ? 1 : 0);
        parcel.writeInt(this.shouldHideProgressSpinner ? 1 : 0);
        parcel.writeInt(this.shouldHideFooter ? 1 : 0);
        parcel.writeInt(this.shouldStripPadding ? 1 : 0);
    }
}
