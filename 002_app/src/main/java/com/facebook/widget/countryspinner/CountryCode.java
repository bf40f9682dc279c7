/*
 * An immutable country entry that crosses parcels through CREATOR. CREATOR reads the three strings
 * in the order writeToParcel writes them: ISO code, calling code, display name.
 */
package com.facebook.widget.countryspinner;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of the country picker: the ISO country code, its dialling prefix and its shown name. */
public final class CountryCode implements Parcelable {
    public static final Parcelable.Creator<CountryCode> CREATOR = new Parcelable.Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads fill the constructor's
            // parameters in written order. Swapping fields in either place would swap their
            // values.
            return new CountryCode(source.readString(), source.readString(), source.readString());
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    public final String isoCountryCode;
    public final String callingCode;
    public final String displayName;

    public CountryCode(String isoCountryCode, String callingCode, String displayName) {
        this.isoCountryCode = isoCountryCode;
        this.callingCode = callingCode;
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isoCountryCode);
        dest.writeString(this.callingCode);
        dest.writeString(this.displayName);
    }
}
