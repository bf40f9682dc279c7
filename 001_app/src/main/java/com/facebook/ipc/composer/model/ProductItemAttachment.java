/*
 * Holds a product listing's attributes, from text such as title, brand and condition to price,
 * location, shipping, payment and hashtag lists, built from JSON through the annotated constructor
 * or from a Parcel. The JSON constructor replaces every null list with an empty ImmutableList, so
 * the twelve list fields are never null, and writeToParcel and the Parcel constructor then move
 * all forty-five stored fields in one fixed order. Nullable scalars use boxed types carried with
 * writeValue, strings use writeString, lists use writeList, and the one primitive boolean goes as
 * an int. shippingOffered is derived from isShippingOffered in both constructors and is neither
 * parceled nor compared.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ProductItemAttachment implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<ProductItemAttachment> CREATOR = new Parcelable.Creator<ProductItemAttachment>() {
        @Override
        public ProductItemAttachment createFromParcel(Parcel parcel) {
            return new ProductItemAttachment(parcel);
        }

        @Override
        public ProductItemAttachment[] newArray(int size) {
            return new ProductItemAttachment[size];
        }
    };

    /**
     * JSON text kept as a plain string; nothing in this class parses it.
     */
    public final String attributeDataJson;
    public final String availability;
    public final String brand;
    public final String category;
    public final String categoryId;
    public final String condition;
    public final String currency;
    public final String currencyCode;
    public final String deliveryType;
    /**
     * deliveryType and deliveryTypes are independent: one string and one list, each stored,
     * compared and parceled on its own.
     */
    public final ImmutableList deliveryTypes;
    public final String description;
    public final String draftType;
    public final ImmutableList images;
    public final String inSearchOfListingType;
    /**
     * Boxed Booleans can be null as well as true or false, and writeValue and readValue carry that
     * null through the parcel.
     */
    public final Boolean isSaved;
    public final Boolean isShippingOffered;
    /**
     * Latitude and longitude are separate nullable Doubles; nothing here requires both or checks
     * their range.
     */
    public final Double latitude;
    public final Double longitude;
    public final String name;
    public final ImmutableList nearbyLocations;
    public final ImmutableList paymentMethods;
    public final ImmutableList photoUrls;
    public final String pickupDeliveryInfo;
    public final String pickupNote;
    /**
     * Nullable, like quantity, and parceled with writeValue so a null survives the round trip
     * instead of turning into 0.
     */
    public final Long price;
    public final String priceType;
    public final ImmutableList productHashtagNames;
    /**
     * Typed as Object, so it must hold a type Parcel.writeValue can write, such as a String, a
     * boxed number, a Parcelable, a List or a Map; other types make writeToParcel throw.
     */
    public final Object productItemPlace;
    public final String productType;
    /**
     * Nullable Integer carried with writeValue, so a quantity that was never set stays null after
     * a parcel round trip.
     */
    public final Integer quantity;
    public final String retailerId;
    /**
     * Serialized data kept as an opaque string.
     */
    public final String serializedVerticalsData;
    /**
     * Copy of isShippingOffered, assigned last in each constructor; not parceled and not part of
     * equals or hashCode.
     */
    public final Boolean shippingOffered;
    public final ImmutableList shippingOptions;
    public final String shippingPrice;
    public final ImmutableList shippingServices;
    public final String shopUrl;
    /**
     * The only primitive boolean, so it can never be null; it is parceled as 1 or 0 and read back
     * as true only for 1.
     */
    public final boolean shouldSyncProductEdit;
    public final String size;
    public final String sourceStoryIdDuringCreation;
    public final ImmutableList suggestedHashtagNames;
    public final ImmutableList tagIds;
    public final String title;
    public final String url;
    public final ImmutableList variants;
    public final ImmutableList xpostTargetIds;

    /**
     * Jackson entry point: each list argument that is null, for example a missing images key,
     * becomes an empty ImmutableList, and each non-null list is copied into an immutable one,
     * which throws NullPointerException if it holds a null element. Scalars are stored as given.
     */
    @JsonCreator
    public ProductItemAttachment(@JsonProperty("attribute_data_json") String attributeDataJson,
            @JsonProperty("availability") String availability,
            @JsonProperty("brand") String brand,
            @JsonProperty("category") String category,
            @JsonProperty("category_id") String categoryId,
            @JsonProperty("condition") String condition,
            @JsonProperty("currency") String currency,
            @JsonProperty("currency_code") String currencyCode,
            @JsonProperty("delivery_type") String deliveryType,
            @JsonProperty("delivery_types") List deliveryTypes,
            @JsonProperty("description") String description,
            @JsonProperty("draft_type") String draftType,
            @JsonProperty("images") List images,
            @JsonProperty("in_search_of_listing_type") String inSearchOfListingType,
            @JsonProperty("is_saved") Boolean isSaved,
            @JsonProperty("is_shipping_offered") Boolean isShippingOffered,
            @JsonProperty("latitude") Double latitude,
            @JsonProperty("longitude") Double longitude,
            @JsonProperty("name") String name,
            @JsonProperty("nearby_locations") List nearbyLocations,
            @JsonProperty("payment_methods") List paymentMethods,
            @JsonProperty("photo_urls") List photoUrls,
            @JsonProperty("pickup_delivery_info") String pickupDeliveryInfo,
            @JsonProperty("pickup_note") String pickupNote,
            @JsonProperty("price") Long price,
            @JsonProperty("price_type") String priceType,
            @JsonProperty("product_hashtag_names") List productHashtagNames,
            @JsonProperty("product_item_place") Object productItemPlace,
            @JsonProperty("product_type") String productType,
            @JsonProperty("quantity") Integer quantity,
            @JsonProperty("retailer_id") String retailerId,
            @JsonProperty("serialized_verticals_data") String serializedVerticalsData,
            @JsonProperty("shipping_options") List shippingOptions,
            @JsonProperty("shipping_price") String shippingPrice,
            @JsonProperty("shipping_services") List shippingServices,
            @JsonProperty("shop_url") String shopUrl,
            @JsonProperty("should_sync_product_edit") boolean shouldSyncProductEdit,
            @JsonProperty("size") String size,
            @JsonProperty("source_story_id_during_creation") String sourceStoryIdDuringCreation,
            @JsonProperty("suggested_hashtag_names") List suggestedHashtagNames,
            @JsonProperty("tag_ids") List tagIds,
            @JsonProperty("title") String title,
            @JsonProperty("url") String url,
            @JsonProperty("variants") List variants,
            @JsonProperty("xpost_target_ids") List xpostTargetIds) {
        // Scalar fields are assigned unchanged, so empty strings and nulls are kept as they
        // arrive.
        this.attributeDataJson = attributeDataJson;
        this.availability = availability;
        this.brand = brand;
        this.category = category;
        this.categoryId = categoryId;
        this.condition = condition;
        this.currency = currency;
        this.currencyCode = currencyCode;
        this.deliveryType = deliveryType;
        // This null-to-empty rule holds for all twelve list fields, so a listing with no delivery
        // types reads back an empty list, never null.
        this.deliveryTypes = deliveryTypes == null ? ImmutableList.of() : ImmutableList.copyOf(deliveryTypes);
        this.description = description;
        this.draftType = draftType;
        // A listing whose JSON omits images and one whose images is an empty array both store an
        // empty ImmutableList, so they do not differ in this field.
        this.images = images == null ? ImmutableList.of() : ImmutableList.copyOf(images);
        this.inSearchOfListingType = inSearchOfListingType;
        this.isSaved = isSaved;
        this.isShippingOffered = isShippingOffered;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.nearbyLocations = nearbyLocations == null ? ImmutableList.of() : ImmutableList.copyOf(nearbyLocations);
        this.paymentMethods = paymentMethods == null ? ImmutableList.of() : ImmutableList.copyOf(paymentMethods);
        this.photoUrls = photoUrls == null ? ImmutableList.of() : ImmutableList.copyOf(photoUrls);
        this.pickupDeliveryInfo = pickupDeliveryInfo;
        this.pickupNote = pickupNote;
        // Stored as the boxed Long given; no unit conversion or range check happens here.
        this.price = price;
        this.priceType = priceType;
        this.productHashtagNames = productHashtagNames == null ? ImmutableList.of() : ImmutableList.copyOf(productHashtagNames);
        this.productItemPlace = productItemPlace;
        this.productType = productType;
        this.quantity = quantity;
        this.retailerId = retailerId;
        this.serializedVerticalsData = serializedVerticalsData;
        this.shippingOptions = shippingOptions == null ? ImmutableList.of() : ImmutableList.copyOf(shippingOptions);
        this.shippingPrice = shippingPrice;
        this.shippingServices = shippingServices == null ? ImmutableList.of() : ImmutableList.copyOf(shippingServices);
        this.shopUrl = shopUrl;
        // A primitive, so unlike the boxed isSaved and isShippingOffered it always holds true or
        // false.
        this.shouldSyncProductEdit = shouldSyncProductEdit;
        this.size = size;
        this.sourceStoryIdDuringCreation = sourceStoryIdDuringCreation;
        this.suggestedHashtagNames = suggestedHashtagNames == null ? ImmutableList.of() : ImmutableList.copyOf(suggestedHashtagNames);
        this.tagIds = tagIds == null ? ImmutableList.of() : ImmutableList.copyOf(tagIds);
        this.title = title;
        this.url = url;
        this.variants = variants == null ? ImmutableList.of() : ImmutableList.copyOf(variants);
        this.xpostTargetIds = xpostTargetIds == null ? ImmutableList.of() : ImmutableList.copyOf(xpostTargetIds);
        // Assigned after isShippingOffered so it mirrors the stored value; a null
        // isShippingOffered gives a null shippingOffered.
        this.shippingOffered = this.isShippingOffered;
    }

    /**
     * Reads the forty-five parceled fields in the exact order writeToParcel writes them; adding,
     * removing or moving a field on one side without the other shifts every later read and breaks
     * the casts.
     */
    public ProductItemAttachment(Parcel parcel) {
        this.attributeDataJson = parcel.readString();
        this.availability = parcel.readString();
        this.brand = parcel.readString();
        this.category = parcel.readString();
        this.categoryId = parcel.readString();
        this.condition = parcel.readString();
        this.currency = parcel.readString();
        this.currencyCode = parcel.readString();
        this.deliveryType = parcel.readString();
        // Each readArrayList result is copied into an ImmutableList; it is non-null here because
        // writeToParcel writes the never-null list fields.
        this.deliveryTypes = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.description = parcel.readString();
        this.draftType = parcel.readString();
        this.images = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.inSearchOfListingType = parcel.readString();
        // readValue returns the boxed value or null that writeValue stored, so these casts match
        // as long as the order holds.
        this.isSaved = (Boolean) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.isShippingOffered = (Boolean) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.latitude = (Double) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.longitude = (Double) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.name = parcel.readString();
        // Each list is read with this class's loader, which readArrayList uses to rebuild
        // Parcelable elements.
        this.nearbyLocations = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.paymentMethods = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.photoUrls = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.pickupDeliveryInfo = parcel.readString();
        this.pickupNote = parcel.readString();
        // A null price written with writeValue reads back as null, not 0.
        this.price = (Long) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.priceType = parcel.readString();
        this.productHashtagNames = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        // Comes back as whatever type writeValue recorded for it.
        this.productItemPlace = (Object) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.productType = parcel.readString();
        this.quantity = (Integer) parcel.readValue(ProductItemAttachment.class.getClassLoader());
        this.retailerId = parcel.readString();
        this.serializedVerticalsData = parcel.readString();
        // shippingOptions, shippingPrice and shippingServices sit between serializedVerticalsData
        // and shopUrl in both directions; keep that group together when editing.
        this.shippingOptions = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.shippingPrice = parcel.readString();
        this.shippingServices = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.shopUrl = parcel.readString();
        // Any int other than 1 reads as false.
        this.shouldSyncProductEdit = parcel.readInt() == 1;
        this.size = parcel.readString();
        this.sourceStoryIdDuringCreation = parcel.readString();
        this.suggestedHashtagNames = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.tagIds = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.title = parcel.readString();
        this.url = parcel.readString();
        this.variants = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        this.xpostTargetIds = ImmutableList.copyOf(parcel.readArrayList(ProductItemAttachment.class.getClassLoader()));
        // Recomputed, not read, since shippingOffered is never written.
        this.shippingOffered = this.isShippingOffered;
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
        if (!(obj instanceof ProductItemAttachment)) {
            return false;
        }
        ProductItemAttachment other = (ProductItemAttachment) obj;
        // Compares the forty-five parceled fields in declaration order; shippingOffered is skipped
        // because it always follows isShippingOffered.
        return ArgumentChecks.equal(this.attributeDataJson, other.attributeDataJson)
                && ArgumentChecks.equal(this.availability, other.availability)
                && ArgumentChecks.equal(this.brand, other.brand)
                && ArgumentChecks.equal(this.category, other.category)
                && ArgumentChecks.equal(this.categoryId, other.categoryId)
                && ArgumentChecks.equal(this.condition, other.condition)
                && ArgumentChecks.equal(this.currency, other.currency)
                && ArgumentChecks.equal(this.currencyCode, other.currencyCode)
                && ArgumentChecks.equal(this.deliveryType, other.deliveryType)
                && ArgumentChecks.equal(this.deliveryTypes, other.deliveryTypes)
                && ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.draftType, other.draftType)
                && ArgumentChecks.equal(this.images, other.images)
                && ArgumentChecks.equal(this.inSearchOfListingType, other.inSearchOfListingType)
                && ArgumentChecks.equal(this.isSaved, other.isSaved)
                && ArgumentChecks.equal(this.isShippingOffered, other.isShippingOffered)
                && ArgumentChecks.equal(this.latitude, other.latitude)
                && ArgumentChecks.equal(this.longitude, other.longitude)
                && ArgumentChecks.equal(this.name, other.name)
                && ArgumentChecks.equal(this.nearbyLocations, other.nearbyLocations)
                && ArgumentChecks.equal(this.paymentMethods, other.paymentMethods)
                && ArgumentChecks.equal(this.photoUrls, other.photoUrls)
                && ArgumentChecks.equal(this.pickupDeliveryInfo, other.pickupDeliveryInfo)
                && ArgumentChecks.equal(this.pickupNote, other.pickupNote)
                && ArgumentChecks.equal(this.price, other.price)
                && ArgumentChecks.equal(this.priceType, other.priceType)
                && ArgumentChecks.equal(this.productHashtagNames, other.productHashtagNames)
                && ArgumentChecks.equal(this.productItemPlace, other.productItemPlace)
                && ArgumentChecks.equal(this.productType, other.productType)
                && ArgumentChecks.equal(this.quantity, other.quantity)
                && ArgumentChecks.equal(this.retailerId, other.retailerId)
                && ArgumentChecks.equal(this.serializedVerticalsData, other.serializedVerticalsData)
                && ArgumentChecks.equal(this.shippingOptions, other.shippingOptions)
                && ArgumentChecks.equal(this.shippingPrice, other.shippingPrice)
                && ArgumentChecks.equal(this.shippingServices, other.shippingServices)
                && ArgumentChecks.equal(this.shopUrl, other.shopUrl)
                && this.shouldSyncProductEdit == other.shouldSyncProductEdit
                && ArgumentChecks.equal(this.size, other.size)
                && ArgumentChecks.equal(this.sourceStoryIdDuringCreation, other.sourceStoryIdDuringCreation)
                && ArgumentChecks.equal(this.suggestedHashtagNames, other.suggestedHashtagNames)
                && ArgumentChecks.equal(this.tagIds, other.tagIds)
                && ArgumentChecks.equal(this.title, other.title)
                && ArgumentChecks.equal(this.url, other.url)
                && ArgumentChecks.equal(this.variants, other.variants)
                && ArgumentChecks.equal(this.xpostTargetIds, other.xpostTargetIds);
    }

    @Override
    public final int hashCode() {
        // Folds the same forty-five fields as equals, in the same order, from a start of 1; a
        // field added to one method belongs in the other as well.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.attributeDataJson);
        hash = ArgumentChecks.hash(hash, this.availability);
        hash = ArgumentChecks.hash(hash, this.brand);
        hash = ArgumentChecks.hash(hash, this.category);
        hash = ArgumentChecks.hash(hash, this.categoryId);
        hash = ArgumentChecks.hash(hash, this.condition);
        hash = ArgumentChecks.hash(hash, this.currency);
        hash = ArgumentChecks.hash(hash, this.currencyCode);
        hash = ArgumentChecks.hash(hash, this.deliveryType);
        hash = ArgumentChecks.hash(hash, this.deliveryTypes);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.draftType);
        hash = ArgumentChecks.hash(hash, this.images);
        hash = ArgumentChecks.hash(hash, this.inSearchOfListingType);
        hash = ArgumentChecks.hash(hash, this.isSaved);
        hash = ArgumentChecks.hash(hash, this.isShippingOffered);
        hash = ArgumentChecks.hash(hash, this.latitude);
        hash = ArgumentChecks.hash(hash, this.longitude);
        hash = ArgumentChecks.hash(hash, this.name);
        hash = ArgumentChecks.hash(hash, this.nearbyLocations);
        hash = ArgumentChecks.hash(hash, this.paymentMethods);
        hash = ArgumentChecks.hash(hash, this.photoUrls);
        hash = ArgumentChecks.hash(hash, this.pickupDeliveryInfo);
        hash = ArgumentChecks.hash(hash, this.pickupNote);
        hash = ArgumentChecks.hash(hash, this.price);
        hash = ArgumentChecks.hash(hash, this.priceType);
        hash = ArgumentChecks.hash(hash, this.productHashtagNames);
        hash = ArgumentChecks.hash(hash, this.productItemPlace);
        hash = ArgumentChecks.hash(hash, this.productType);
        hash = ArgumentChecks.hash(hash, this.quantity);
        hash = ArgumentChecks.hash(hash, this.retailerId);
        hash = ArgumentChecks.hash(hash, this.serializedVerticalsData);
        hash = ArgumentChecks.hash(hash, this.shippingOptions);
        hash = ArgumentChecks.hash(hash, this.shippingPrice);
        hash = ArgumentChecks.hash(hash, this.shippingServices);
        hash = ArgumentChecks.hash(hash, this.shopUrl);
        hash = ArgumentChecks.hash(hash, this.shouldSyncProductEdit);
        hash = ArgumentChecks.hash(hash, this.size);
        hash = ArgumentChecks.hash(hash, this.sourceStoryIdDuringCreation);
        hash = ArgumentChecks.hash(hash, this.suggestedHashtagNames);
        hash = ArgumentChecks.hash(hash, this.tagIds);
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.url);
        hash = ArgumentChecks.hash(hash, this.variants);
        hash = ArgumentChecks.hash(hash, this.xpostTargetIds);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Wire format in declaration order: strings by writeString, nullable boxed values by
        // writeValue, lists by writeList.
        parcel.writeString(this.attributeDataJson);
        parcel.writeString(this.availability);
        parcel.writeString(this.brand);
        parcel.writeString(this.category);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.condition);
        parcel.writeString(this.currency);
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.deliveryType);
        // writeList writes a length and then each element with writeValue, so list elements must
        // also be types a Parcel can write.
        parcel.writeList(this.deliveryTypes);
        parcel.writeString(this.description);
        parcel.writeString(this.draftType);
        parcel.writeList(this.images);
        parcel.writeString(this.inSearchOfListingType);
        // writeValue records a type tag with each value, so null and the boxed Boolean, Double,
        // Long and Integer come back as the same type.
        parcel.writeValue(this.isSaved);
        parcel.writeValue(this.isShippingOffered);
        // Doubles go through writeValue, not writeDouble, so a null coordinate survives the round
        // trip.
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.name);
        parcel.writeList(this.nearbyLocations);
        parcel.writeList(this.paymentMethods);
        parcel.writeList(this.photoUrls);
        parcel.writeString(this.pickupDeliveryInfo);
        parcel.writeString(this.pickupNote);
        // price uses writeValue for the same null-preserving reason as the coordinates.
        parcel.writeValue(this.price);
        parcel.writeString(this.priceType);
        parcel.writeList(this.productHashtagNames);
        // Throws at runtime if productItemPlace holds a type Parcel cannot write.
        parcel.writeValue(this.productItemPlace);
        parcel.writeString(this.productType);
        parcel.writeValue(this.quantity);
        parcel.writeString(this.retailerId);
        parcel.writeString(this.serializedVerticalsData);
        parcel.writeList(this.shippingOptions);
        parcel.writeString(this.shippingPrice);
        parcel.writeList(this.shippingServices);
        parcel.writeString(this.shopUrl);
        // Encoded as 1 or 0 to match the == 1 test in the Parcel constructor.
        parcel.writeInt(this.shouldSyncProductEdit ? 1 : 0);
        parcel.writeString(this.size);
        parcel.writeString(this.sourceStoryIdDuringCreation);
        parcel.writeList(this.suggestedHashtagNames);
        parcel.writeList(this.tagIds);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeList(this.variants);
        // Written last, so it must stay the last read in the Parcel constructor.
        parcel.writeList(this.xpostTargetIds);
    }
}
