/*
 * Carries a hand-entered client's first and last name, country code and phone number. It is built
 * from a ClientImportInputBuilder and passed between screens as a Parcel.
 */
package com.facebook.pages.app.clientimport.util;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ClientImportInputBuilder;

import com.facebook.redex.PagesAppComposerParcelCreator;

/** A client entered by hand for a page's appointment: the name, and the phone number with its country code. */
public final class ClientImportManualInputData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(3);
    public final String firstName;
    public final String lastName;
    public final String countryCode;
    public final String phoneNumber;

    public ClientImportManualInputData(ClientImportInputBuilder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.countryCode = builder.countryCode;
        this.phoneNumber = builder.phoneNumber;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; any of them may come back
     * null.
     */
    public ClientImportManualInputData(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.countryCode = parcel.readString();
        this.phoneNumber = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor, or names and numbers land in the wrong
        // fields.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.phoneNumber);
    }
}
