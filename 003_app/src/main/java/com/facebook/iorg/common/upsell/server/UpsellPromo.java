/*
 * Carries one promo's nine strings and two flags through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same eleven-field order, with the two booleans written as ints between
 * buttonText and imageUrl.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape56S0000000_56;

/**
 * One promo of a recommended promo list: its name, id and image, and the text of the button that
 * buys it.
 */
public final class UpsellPromo implements Parcelable {
    public final String title;
    public final String subtitle;
    public final String name;
    public final String promoId;
    public final String buttonText;
    public final boolean selected;
    public final boolean codeEmpty;
    public final String imageUrl;
    public final String confirmButtonText;
    public final String message;
    public final String details;

    /**
     * Eleven positional parameters, nine of them strings, so a caller that swaps two strings still
     * compiles and builds a wrong promo.
     */
    public UpsellPromo(String title, String subtitle, String name, String promoId, String buttonText, boolean selected, boolean codeEmpty, String imageUrl, String confirmButtonText, String message, String details) {
        this.title = title;
        this.subtitle = subtitle;
        this.name = name;
        this.promoId = promoId;
        this.buttonText = buttonText;
        this.selected = selected;
        this.codeEmpty = codeEmpty;
        this.imageUrl = imageUrl;
        this.confirmButtonText = confirmButtonText;
        this.message = message;
        this.details = details;
    }

    public UpsellPromo(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.name = parcel.readString();
        this.promoId = parcel.readString();
        this.buttonText = parcel.readString();
        // Each flag travels as an int: writeToParcel stores 1 or 0, and any nonzero value reads
        // back as true. For example, selected true and codeEmpty false go out as 1, 0 and return
        // as true, false.
        this.selected = parcel.readInt() != 0;
        this.codeEmpty = parcel.readInt() != 0;
        this.imageUrl = parcel.readString();
        this.confirmButtonText = parcel.readString();
        this.message = parcel.readString();
        this.details = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(name);
        parcel.writeString(promoId);
        parcel.writeString(buttonText);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(codeEmpty ? 1 : 0);
        parcel.writeString(imageUrl);
        parcel.writeString(confirmButtonText);
        parcel.writeString(message);
        parcel.writeString(details);
    }

    /**
     * Declared after the methods, which does not matter to Android because it finds CREATOR as a
     * static field by name.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape56S0000000_56(1);
}
