/*
 * Holds one priced line of a checkout's price list and carries it across a parcel. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: five strings, then
 * the three flags as ints. Adding a field therefore means adding it at the same position in both
 * methods, or every later value is read into the wrong field.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeCheckoutPricing;

/**
 * The payments flow's price list item, handed between its screens in a parcel: a label and its
 * formatted price, with the flags that say how the line is shown.
 */
public final class PriceListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutPricing(4);

    public final String id;
    public final String label;
    public final String price;
    public final String subtitle;
    public final String imageUrl;
    public final boolean isPrimary;
    public final boolean isEmphasized;
    public final boolean isStrikethrough;

    /**
     * label accepts any object and keeps its toString() text, while a null label stays null rather
     * than becoming the text "null"; the other strings are stored as given.
     */
    public PriceListItem(String id, Object label, String price, String subtitle, String imageUrl, boolean isPrimary, boolean isEmphasized, boolean isStrikethrough) {
        this.id = id;
        this.label = label == null ? null : label.toString();
        this.price = price;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.isPrimary = isPrimary;
        this.isEmphasized = isEmphasized;
        this.isStrikethrough = isStrikethrough;
    }

    public PriceListItem(Parcel parcel) {
        this.id = parcel.readString();
        this.label = parcel.readString();
        this.price = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUrl = parcel.readString();
        // Each flag was written as 1 or 0, and any nonzero int reads back as true.
        this.isPrimary = parcel.readInt() != 0;
        this.isEmphasized = parcel.readInt() != 0;
        this.isStrikethrough = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.price);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.isPrimary ? 1 : 0);
        parcel.writeInt(this.isEmphasized ? 1 : 0);
        parcel.writeInt(this.isStrikethrough ? 1 : 0);
    }
}
