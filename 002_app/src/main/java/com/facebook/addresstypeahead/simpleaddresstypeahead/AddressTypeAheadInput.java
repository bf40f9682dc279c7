/*
 * Holds the starting state of an address typeahead. It is either copied field by field from an
 * AddressFormState or read back from a parcel. Every field is final. writeToParcel writes the
 * fields in exactly the order the parcel constructor reads them, so the two constructors must
 * yield the same shape.
 */
package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AddressFormState;

import com.facebook.redex.AccountParcelableCreator;
import com.google.common.collect.ImmutableList;

/** What the address typeahead starts from, taken from a filled-in AddressFormState. */
public final class AddressTypeAheadInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(7);

    public final String query;
    public final ImmutableList suggestions;
    public final int pageIndex;
    public final AddressTypeAheadParams params;
    public final Location location;
    public final String stateName;
    public final String cityName;
    public final String zipCode;

    public AddressTypeAheadInput(AddressFormState formState) {
        this.query = formState.query;
        // A null suggestion list becomes an empty one. writeToParcel therefore always writes a
        // real list, and the parcel constructor's copyOf gets a list back rather than null.
        this.suggestions = formState.suggestions == null ? ImmutableList.of() : formState.suggestions;
        this.pageIndex = formState.pageIndex;
        this.params = formState.params;
        this.location = formState.location;
        this.stateName = formState.stateName;
        this.cityName = formState.cityName;
        this.zipCode = formState.zipCode;
    }

    public AddressTypeAheadInput(Parcel parcel) {
        this.query = parcel.readString();
        // The list is read as strings, so a round trip turns the suggestions into an ImmutableList
        // of String whatever element type they held before.
        this.suggestions = ImmutableList.copyOf(parcel.createStringArrayList());
        this.pageIndex = parcel.readInt();
        // The class loaders let the nested parcelables resolve. params and location may be null,
        // since writeParcelable writes a null marker that readParcelable turns back into null.
        this.params = (AddressTypeAheadParams) parcel.readParcelable(AddressTypeAheadParams.class.getClassLoader());
        this.location = (Location) parcel.readParcelable(Location.class.getClassLoader());
        this.stateName = parcel.readString();
        this.cityName = parcel.readString();
        this.zipCode = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the parcel constructor field for field. Changing one side without
        // the other shifts every later read.
        parcel.writeString(this.query);
        // Suggestions are written as a string list, so each element must be a String.
        parcel.writeStringList(this.suggestions);
        parcel.writeInt(this.pageIndex);
        parcel.writeParcelable(this.params, flags);
        parcel.writeParcelable(this.location, flags);
        parcel.writeString(this.stateName);
        parcel.writeString(this.cityName);
        parcel.writeString(this.zipCode);
    }
}
