/*
 * Immutable parcelable value for a fixed privacy option: its option type, name, short name,
 * description, tag expansion type and label. It is built either from a PrivacyDataBuilder or from
 * a Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.facebook.composer.privacy.model;

import com.google.common.base.Strings;
import app.livingroom.ParcelUtil;
import app.livingroom.PrivacyDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.redex.ParcelableCreatorShape;
import com.google.common.base.Preconditions;

public final class ComposerFixedPrivacyData implements Parcelable {
    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(6);

    public final GraphQLPrivacyOptionType optionType;
    public final String name;
    public final String shortName;
    public final String description;
    public final GraphQLPrivacyOptionTagExpansionType tagExpansionType;
    public final String label;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLPrivacyOptionType graphQLPrivacyOptionType = this.optionType;
        // The option type is written as its enum name and read back with valueOf.
        parcel.writeString(graphQLPrivacyOptionType != null ? graphQLPrivacyOptionType.name() : null);
        parcel.writeString(this.name);
        parcel.writeString(this.shortName);
        parcel.writeString(this.description);
        ParcelUtil.writeEnum(parcel, this.tagExpansionType);
        parcel.writeString(this.label);
    }

    public ComposerFixedPrivacyData(PrivacyDataBuilder privacyDataBuilder) {
        this.optionType = privacyDataBuilder.optionType;
        this.name = privacyDataBuilder.name;
        this.shortName = privacyDataBuilder.shortName;
        String description = privacyDataBuilder.description;
        // A null or empty builder description is stored as "", so instances built this way never
        // hold a null description.
        this.description = Strings.isNullOrEmpty(description) ? "" : description;
        this.tagExpansionType = privacyDataBuilder.tagExpansionType;
        this.label = privacyDataBuilder.label;
    }

    public ComposerFixedPrivacyData(Parcel parcel) {
        // Reads mirror writeToParcel field for field, so reordering either side corrupts every
        // later field.
        this.optionType = (GraphQLPrivacyOptionType) GraphQLPrivacyOptionType.valueOf(parcel.readString());
        this.name = parcel.readString();
        this.shortName = parcel.readString();
        this.description = parcel.readString();
        // Throws NullPointerException if no tag expansion type is recovered from the parcel.
        this.tagExpansionType = (GraphQLPrivacyOptionTagExpansionType) Preconditions.checkNotNull(ParcelUtil.readEnum(parcel, GraphQLPrivacyOptionTagExpansionType.class));
        this.label = parcel.readString();
    }
}
