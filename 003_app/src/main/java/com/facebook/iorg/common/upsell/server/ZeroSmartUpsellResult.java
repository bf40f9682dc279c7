/*
 * Holds a smart upsell's three texts, a flag for hiding the close button, and its buttons. Its
 * only constructor reads a Parcel, and writeToParcel writes the fields in the order that
 * constructor reads them.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * A smart upsell the server recommends: its texts, its buttons, and whether the upsell can be
 * closed.
 */
public final class ZeroSmartUpsellResult implements Parcelable {
    public final String title;
    public final String description;
    public final String subtitle;
    public final boolean hideCloseButton;
    public final ImmutableList buttons;

    public ZeroSmartUpsellResult(Parcel parcel) {
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.subtitle = parcel.readString();
        // The flag travels as an int: 1 is written for true, and any nonzero int reads back as
        // true.
        this.hideCloseButton = parcel.readInt() != 0;
        // copyOf throws if the list read back holds a null element.
        this.buttons = ImmutableList.copyOf(parcel.readArrayList(ZeroSmartUpsellResult.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(subtitle);
        parcel.writeInt(hideCloseButton ? 1 : 0);
        parcel.writeList(buttons);
    }
}
