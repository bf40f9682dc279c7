package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.AccountParcelableCreator;

/** Options of the address typeahead; callers use the shared default. It holds no state of its own. */
public final class AddressTypeAheadParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(8);
    public static final AddressTypeAheadParams DEFAULT = new AddressTypeAheadParams();

    private AddressTypeAheadParams() {
    }

    public AddressTypeAheadParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
