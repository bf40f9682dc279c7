/*
 * Holds one stored mailing address as ten immutable fields, read either from a JSON object or from
 * a parcel, and exposes them through the MailingAddress getters. getFieldValue maps form field
 * keys to the same strings the JSON constructor read under those keys, and getStreetAddress joins
 * the two address lines for display. equals and hashCode cover all ten fields, so two instances
 * match only when every field matches.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.redex.ShippingAddressFormCreator;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Objects;

/**
 * A stored mailing address, as the "simple" address type of the payments server.
 */
public final class SimpleMailingAddress implements MailingAddress {
    public static final Parcelable.Creator CREATOR = new ShippingAddressFormCreator(9);

    public final String id;
    public final String name;
    public final String phoneNumber;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String state;
    public final String zipCode;
    public final Country country;
    public final boolean isDefault;

    /** Reads the address from its JSON object, whose keys are the form field names. */
    public SimpleMailingAddress(JsonNode node) {
        // Each string goes through text, so a missing key and a JSON null both leave the field
        // null.
        this.id = text(node, "id");
        this.name = text(node, "name");
        this.phoneNumber = text(node, "phone");
        this.addressLine1 = text(node, "address1");
        this.addressLine2 = text(node, "address2");
        this.city = text(node, "city");
        this.state = text(node, "state");
        this.zipCode = text(node, "zip");
        String countryCode = text(node, "country");
        // With no country key the country stays null; otherwise the code string is handed to
        // Country.fromCode.
        this.country = countryCode == null ? null : Country.fromCode(countryCode);
        // path yields a missing node instead of null, so asBoolean(false) turns an absent key into
        // false; Jackson also reads the text true or a nonzero number as true, so an is_default of
        // 1 gives true.
        this.isDefault = node.path("is_default").asBoolean(false);
    }

    /**
     * get returns null for an absent key, unlike path, so both that and an explicit JSON null map
     * to Java null; any other value becomes its text, so a numeric zip 10001 becomes the string
     * 10001.
     */
    private static String text(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value == null || value.isNull() ? null : value.asText();
    }

    /**
     * Reads in the order writeToParcel writes: id, name, phone, both address lines, city, state,
     * zip, country, then the flag as an int.
     */
    public SimpleMailingAddress(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.phoneNumber = parcel.readString();
        this.addressLine1 = parcel.readString();
        this.addressLine2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zipCode = parcel.readString();
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.isDefault = parcel.readInt() != 0;
    }

    @Override
    public String getAddressLine1() {
        return this.addressLine1;
    }

    @Override
    public String getAddressLine2() {
        return this.addressLine2;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public Country getCountry() {
        return this.country;
    }

    /** The value of the form field named key, or null for a field this address has not. */
    @Override
    public String getFieldValue(String key) {
        // Switching on a null key throws NullPointerException. The keys match the JSON ones,
        // except that id and country have no case and so return null here.
        switch (key) {
            case "name":
                return this.name;
            case "phone":
                return this.phoneNumber;
            case "address1":
                return this.addressLine1;
            case "address2":
                return this.addressLine2;
            case "city":
                return this.city;
            case "state":
                return this.state;
            case "zip":
                return this.zipCode;
            default:
                return null;
        }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String getState() {
        return this.state;
    }

    /** Both address lines, the second on its own line when there is one. */
    @Override
    public String getStreetAddress() {
        return this.addressLine2 == null || this.addressLine2.isEmpty() ? this.addressLine1 : this.addressLine1 + "\n" + this.addressLine2;
    }

    @Override
    public String getZipCode() {
        return this.zipCode;
    }

    @Override
    public boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types, and because the class is final no subclass can
        // break symmetry.
        if (!(obj instanceof SimpleMailingAddress)) {
            return false;
        }
        SimpleMailingAddress other = (SimpleMailingAddress) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name) && Objects.equals(this.phoneNumber, other.phoneNumber)
                && Objects.equals(this.addressLine1, other.addressLine1) && Objects.equals(this.addressLine2, other.addressLine2)
                && Objects.equals(this.city, other.city) && Objects.equals(this.state, other.state) && Objects.equals(this.zipCode, other.zipCode)
                && Objects.equals(this.country, other.country) && this.isDefault == other.isDefault;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal addresses always get equal
        // hash codes.
        return Objects.hash(this.id, this.name, this.phoneNumber, this.addressLine1, this.addressLine2, this.city, this.state, this.zipCode, this.country, this.isDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.addressLine2);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.zipCode);
        parcel.writeParcelable(this.country, flags);
        // Stored as 1 or 0; the Parcel constructor treats any nonzero int as true.
        parcel.writeInt(this.isDefault ? 1 : 0);
    }
}
