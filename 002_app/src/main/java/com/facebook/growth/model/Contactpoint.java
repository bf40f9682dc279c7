/*
 * Carries a contact point's value, type and country code, built by forEmail or forPhone or rebuilt
 * from a Parcel. The type crosses the Parcel as its enum name, which the Parcel constructor turns
 * back with valueOf; a null type is written as null and read back as null.
 */
package com.facebook.growth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone number or email address of the account: the normalized value, its type and, for a
 * phone, the ISO country code it was entered under.
 */
public final class Contactpoint implements Parcelable {
    public static final Parcelable.Creator<Contactpoint> CREATOR = new Parcelable.Creator<Contactpoint>() {
        @Override
        public Contactpoint createFromParcel(Parcel parcel) {
            return new Contactpoint(parcel);
        }

        @Override
        public Contactpoint[] newArray(int size) {
            return new Contactpoint[size];
        }
    };

    public final String normalized;
    public final ContactpointType type;
    public final String isoCountryCode;

    public Contactpoint(String normalized, ContactpointType type, String isoCountryCode) {
        this.normalized = normalized;
        this.type = type;
        this.isoCountryCode = isoCountryCode;
    }

    public Contactpoint(Parcel parcel) {
        this.normalized = parcel.readString();
        String typeName = parcel.readString();
        // valueOf throws IllegalArgumentException for a name that is no ContactpointType constant,
        // unlike ContactpointType.fromString, which returns null for such a name.
        this.type = typeName == null ? null : ContactpointType.valueOf(typeName);
        this.isoCountryCode = parcel.readString();
    }

    public static Contactpoint forEmail(String email) {
        // Email points carry no country code, so isoCountryCode stays null.
        return new Contactpoint(email, ContactpointType.EMAIL, null);
    }

    public static Contactpoint forPhone(String phone, String isoCountryCode) {
        return new Contactpoint(phone, ContactpointType.PHONE, isoCountryCode);
    }

    /** Valid once it has a value and a type. */
    public final boolean isValid() {
        // An empty string fails just as a null one does; isoCountryCode is not checked, so a phone
        // without a country code still counts as valid.
        return this.normalized != null && !this.normalized.isEmpty() && this.type != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.normalized);
        dest.writeString(this.type == null ? null : this.type.name());
        dest.writeString(this.isoCountryCode);
    }
}
