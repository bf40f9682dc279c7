/*
 * Holds one nearby location for a product item as ten immutable public fields, built either by
 * Jackson from JSON through the annotated constructor or by Android from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor form a pair that must write and read the same fields in
 * the same order: strings go through writeString/readString, and the two boxed coordinates go
 * through writeValue/readValue. equals and hashCode both use all ten fields, so two instances
 * decoded from the same data compare and hash alike.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ProductItemNearbyLocations implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances sent in a Parcel.
     * createFromParcel just delegates to the Parcel constructor, and newArray supplies typed
     * arrays for lists of these objects.
     */
    public static final Parcelable.Creator<ProductItemNearbyLocations> CREATOR = new Parcelable.Creator<ProductItemNearbyLocations>() {
        @Override
        public ProductItemNearbyLocations createFromParcel(Parcel parcel) {
            return new ProductItemNearbyLocations(parcel);
        }

        @Override
        public ProductItemNearbyLocations[] newArray(int size) {
            return new ProductItemNearbyLocations[size];
        }
    };

    public final String address;
    public final String city;
    public final String distance;
    public final String id;
    public final String imageUrl;
    /**
     * Latitude and longitude are boxed Doubles, so they can be null when the JSON omits them. That
     * is why the parcel code moves them with writeValue and readValue, which carry a type tag and
     * a null marker, rather than with writeDouble.
     */
    public final Double latitude;
    public final String locationPageId;
    public final String locationType;
    public final Double longitude;
    public final String name;

    /**
     * Jackson calls this constructor and matches each argument to the JSON key in its annotation.
     * The image field comes from the key image_u_r_l, not from a camelCase or image_url key.
     */
    @JsonCreator
    public ProductItemNearbyLocations(@JsonProperty("address") String address,
            @JsonProperty("city") String city,
            @JsonProperty("distance") String distance,
            @JsonProperty("id") String id,
            @JsonProperty("image_u_r_l") String imageUrl,
            @JsonProperty("latitude") Double latitude,
            @JsonProperty("location_page_id") String locationPageId,
            @JsonProperty("location_type") String locationType,
            @JsonProperty("longitude") Double longitude,
            @JsonProperty("name") String name) {
        this.address = address;
        this.city = city;
        this.distance = distance;
        this.id = id;
        this.imageUrl = imageUrl;
        this.latitude = latitude;
        this.locationPageId = locationPageId;
        this.locationType = locationType;
        this.longitude = longitude;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel has no field names,
     * so moving or adding a line here without the matching change there shifts every later value
     * into the wrong field. readValue is given this class's loader, as that call requires.
     */
    public ProductItemNearbyLocations(Parcel parcel) {
        this.address = parcel.readString();
        this.city = parcel.readString();
        this.distance = parcel.readString();
        this.id = parcel.readString();
        this.imageUrl = parcel.readString();
        this.latitude = (Double) parcel.readValue(ProductItemNearbyLocations.class.getClassLoader());
        this.locationPageId = parcel.readString();
        this.locationType = parcel.readString();
        this.longitude = (Double) parcel.readValue(ProductItemNearbyLocations.class.getClassLoader());
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItemNearbyLocations)) {
            return false;
        }
        ProductItemNearbyLocations other = (ProductItemNearbyLocations) obj;
        return ArgumentChecks.equal(this.address, other.address)
                && ArgumentChecks.equal(this.city, other.city)
                && ArgumentChecks.equal(this.distance, other.distance)
                && ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.imageUrl, other.imageUrl)
                && ArgumentChecks.equal(this.latitude, other.latitude)
                && ArgumentChecks.equal(this.locationPageId, other.locationPageId)
                && ArgumentChecks.equal(this.locationType, other.locationType)
                && ArgumentChecks.equal(this.longitude, other.longitude)
                && ArgumentChecks.equal(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.address);
        hash = ArgumentChecks.hash(hash, this.city);
        hash = ArgumentChecks.hash(hash, this.distance);
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.imageUrl);
        hash = ArgumentChecks.hash(hash, this.latitude);
        hash = ArgumentChecks.hash(hash, this.locationPageId);
        hash = ArgumentChecks.hash(hash, this.locationType);
        hash = ArgumentChecks.hash(hash, this.longitude);
        hash = ArgumentChecks.hash(hash, this.name);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.distance);
        parcel.writeString(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeValue(this.latitude);
        parcel.writeString(this.locationPageId);
        parcel.writeString(this.locationType);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.name);
    }
}
