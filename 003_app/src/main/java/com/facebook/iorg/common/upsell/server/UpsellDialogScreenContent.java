/*
 * Carries the five strings of one upsell dialog screen through a Parcel. writeToParcel writes
 * title, description, then the primary, secondary and tertiary texts in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package com.facebook.iorg.common.upsell.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape56S0000000_56;

/**
 * One screen of an upsell dialog the server sends: its title and description, and the texts of its
 * three buttons.
 */
public final class UpsellDialogScreenContent implements Parcelable {
    public final String title;
    public final String description;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    /**
     * Built from the shared creator class with 0; UpsellPromo, ZeroPromoResult and its Page pass
     * 1, 2 and 3 to the same class.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape56S0000000_56(0);

    public UpsellDialogScreenContent(String title, String description, String primaryText, String secondaryText, String tertiaryText) {
        this.title = title;
        this.description = description;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Any of the five strings may be null, since writeString and readString carry null through
     * unchanged.
     */
    public UpsellDialogScreenContent(Parcel parcel) {
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.tertiaryText = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(primaryText);
        parcel.writeString(secondaryText);
        parcel.writeString(tertiaryText);
    }
}
