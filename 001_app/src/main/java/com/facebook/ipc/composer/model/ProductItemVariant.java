/*
 * Holds one product item variant (description, id, price, quantity) as immutable fields that
 * Jackson fills from JSON and that pass between Android components as a Parcelable. price and
 * quantity are boxed, so they can be null, and the parcel code writes them with writeValue. The
 * Parcel constructor must read the four fields in the same order that writeToParcel writes them.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ProductItemVariant implements Parcelable {

    public static final Parcelable.Creator<ProductItemVariant> CREATOR = new Parcelable.Creator<ProductItemVariant>() {
        @Override
        public ProductItemVariant createFromParcel(Parcel parcel) {
            return new ProductItemVariant(parcel);
        }

        @Override
        public ProductItemVariant[] newArray(int size) {
            return new ProductItemVariant[size];
        }
    };

    public final String description;
    public final String id;
    /**
     * A Long rather than a long, so an absent price stays null instead of turning into 0.
     */
    public final Long price;
    public final Integer quantity;

    @JsonCreator
    public ProductItemVariant(@JsonProperty("description") String description,
            @JsonProperty("id") String id,
            @JsonProperty("price") Long price,
            @JsonProperty("quantity") Integer quantity) {
        this.description = description;
        this.id = id;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * The read order is string, string, Long, Integer, mirroring writeToParcel. readValue returns
     * the boxed value or null, and the cast throws ClassCastException if the parcel holds another
     * type at that position.
     */
    public ProductItemVariant(Parcel parcel) {
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.price = (Long) parcel.readValue(ProductItemVariant.class.getClassLoader());
        this.quantity = (Integer) parcel.readValue(ProductItemVariant.class.getClassLoader());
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
        if (!(obj instanceof ProductItemVariant)) {
            return false;
        }
        ProductItemVariant other = (ProductItemVariant) obj;
        return ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.price, other.price)
                && ArgumentChecks.equal(this.quantity, other.quantity);
    }

    /**
     * Starts from 1 and folds in each field in turn. These are the same four fields that equals
     * compares, so equal variants hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.price);
        hash = ArgumentChecks.hash(hash, this.quantity);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeValue(this.price);
        parcel.writeValue(this.quantity);
    }
}
