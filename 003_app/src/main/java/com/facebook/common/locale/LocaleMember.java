package com.facebook.common.locale;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * One entry of the locale tables, such as a country, standing for the Locale that names it. Two
 * members are equal when their locales are; a member travels in a parcel as its code.
 */
public abstract class LocaleMember implements Parcelable {
    public final Locale locale;

    public LocaleMember(Locale locale) {
        this.locale = locale;
    }

    /**
     * The two-letter ISO country code, for example "US".
     */
    public final String getCountryCode() {
        return this.locale.getCountry();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && this.locale.equals(((LocaleMember) other).locale);
    }

    @Override
    public int hashCode() {
        return this.locale.hashCode();
    }

    @Override
    public String toString() {
        return getCountryCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getCountryCode());
    }
}
