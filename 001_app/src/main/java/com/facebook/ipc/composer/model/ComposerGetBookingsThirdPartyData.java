/*
 * Carries the details of a third-party bookings post through the composer: nine strings and one
 * additional-data object, taken from a BookingsDataBuilder or rebuilt from a Parcel. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so a new field has to be added to both at the same position. appDefinitionData is never
 * stored on its own; both constructors point it at the object held in additionalData, which is why
 * equals, hashCode and writeToParcel look at additionalData only.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BookingsDataBuilder;

/** A page's third-party bookings app as the composer posts it: the app's config and name, the page, its texts and picked media. */
public final class ComposerGetBookingsThirdPartyData implements Parcelable {

    /**
     * Android uses this to rebuild an instance through the Parcel constructor; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ComposerGetBookingsThirdPartyData> CREATOR = new Parcelable.Creator<ComposerGetBookingsThirdPartyData>() {
        @Override
        public ComposerGetBookingsThirdPartyData createFromParcel(Parcel parcel) {
            return new ComposerGetBookingsThirdPartyData(parcel);
        }

        @Override
        public ComposerGetBookingsThirdPartyData[] newArray(int size) {
            return new ComposerGetBookingsThirdPartyData[size];
        }
    };

    public final String appConfigId;
    public final String appName;
    public final String pageId;
    public final String parentPageId;
    public final String imageUri;
    public final String fallbackUri;
    public final String ctaText;
    public final String title;
    public final String subtitle;
    public final ComposerLocalDevPlatformPostDefinitionAdditionalData additionalData;
    /** The same additional data as additionalData, under the name the publish code reads. */
    public final ComposerLocalDevPlatformPostDefinitionAdditionalData appDefinitionData;

    /**
     * Copies the builder's fields one for one; additionalData and appDefinitionData both end up
     * referring to the very object the builder held, not to a copy of it.
     */
    public ComposerGetBookingsThirdPartyData(BookingsDataBuilder builder) {
        this.appConfigId = builder.appConfigId;
        this.appName = builder.appName;
        this.pageId = builder.pageId;
        this.parentPageId = builder.parentPageId;
        this.imageUri = builder.imageUri;
        this.fallbackUri = builder.fallbackUri;
        this.ctaText = builder.ctaText;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.additionalData = builder.additionalData;
        this.appDefinitionData = this.additionalData;
    }

    public ComposerGetBookingsThirdPartyData(Parcel parcel) {
        this.appConfigId = parcel.readString();
        this.appName = parcel.readString();
        this.pageId = parcel.readString();
        this.parentPageId = parcel.readString();
        this.imageUri = parcel.readString();
        this.fallbackUri = parcel.readString();
        this.ctaText = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // readValue returns an Object, hence the cast; the class's own loader is passed so the
        // Parcel can find the additional-data type when rebuilding it, and a null written by
        // writeValue reads back as null.
        this.additionalData = (ComposerLocalDevPlatformPostDefinitionAdditionalData) parcel.readValue(ComposerGetBookingsThirdPartyData.class.getClassLoader());
        this.appDefinitionData = this.additionalData;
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
        if (!(obj instanceof ComposerGetBookingsThirdPartyData)) {
            return false;
        }
        ComposerGetBookingsThirdPartyData other = (ComposerGetBookingsThirdPartyData) obj;
        // Compares the ten stored fields in declaration order; appDefinitionData is left out
        // because both constructors make it the same object as additionalData.
        return ArgumentChecks.equal(this.appConfigId, other.appConfigId)
                && ArgumentChecks.equal(this.appName, other.appName)
                && ArgumentChecks.equal(this.pageId, other.pageId)
                && ArgumentChecks.equal(this.parentPageId, other.parentPageId)
                && ArgumentChecks.equal(this.imageUri, other.imageUri)
                && ArgumentChecks.equal(this.fallbackUri, other.fallbackUri)
                && ArgumentChecks.equal(this.ctaText, other.ctaText)
                && ArgumentChecks.equal(this.title, other.title)
                && ArgumentChecks.equal(this.subtitle, other.subtitle)
                && ArgumentChecks.equal(this.additionalData, other.additionalData);
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals into a running value that starts at 1, so objects
        // that are equal also hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.appConfigId);
        hash = ArgumentChecks.hash(hash, this.appName);
        hash = ArgumentChecks.hash(hash, this.pageId);
        hash = ArgumentChecks.hash(hash, this.parentPageId);
        hash = ArgumentChecks.hash(hash, this.imageUri);
        hash = ArgumentChecks.hash(hash, this.fallbackUri);
        hash = ArgumentChecks.hash(hash, this.ctaText);
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.subtitle);
        hash = ArgumentChecks.hash(hash, this.additionalData);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order of the Parcel constructor: nine strings, then the
        // additional data as a tagged value.
        parcel.writeString(this.appConfigId);
        parcel.writeString(this.appName);
        parcel.writeString(this.pageId);
        parcel.writeString(this.parentPageId);
        parcel.writeString(this.imageUri);
        parcel.writeString(this.fallbackUri);
        parcel.writeString(this.ctaText);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeValue(this.additionalData);
    }
}
