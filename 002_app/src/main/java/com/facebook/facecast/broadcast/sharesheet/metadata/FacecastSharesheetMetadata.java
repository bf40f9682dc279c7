/*
 * Immutable, parcelable snapshot of a broadcast's sharesheet settings: a privacy model, ten
 * boolean flags, a title and a description. Instances are built from a
 * FacecastSharesheetMetadataBuilder or read back from a Parcel. toBuilder turns an instance back
 * into a builder so a changed copy can be built. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.facebook.facecast.broadcast.sharesheet.metadata;

import app.livingroom.FacecastSharesheetMetadataBuilder;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.redex.MergedParcelableCreator;

public final class FacecastSharesheetMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(3);
    public final boolean allowComments;
    public final boolean allowDownload;
    public final boolean allowEmbed;
    public final boolean allowSave;
    public final boolean allowShares;
    public final String description;
    public final boolean isCrossPosted;
    public final boolean isPublished;
    public final boolean isScheduled;
    public final boolean isSponsored;
    public final FacecastFormPrivacyModel privacyModel;
    public final boolean showPrivacyIcon;
    public final String title;

    /**
     * Copies every field into a fresh builder. The privacy model reference is shared rather than
     * duplicated, and this instance stays unchanged because all its fields are final.
     */
    public final FacecastSharesheetMetadataBuilder toBuilder() {
        FacecastSharesheetMetadataBuilder builder = new FacecastSharesheetMetadataBuilder();
        builder.privacyModel = this.privacyModel;
        builder.allowComments = this.allowComments;
        builder.showPrivacyIcon = this.showPrivacyIcon;
        builder.allowShares = this.allowShares;
        builder.isScheduled = this.isScheduled;
        builder.allowSave = this.allowSave;
        builder.allowEmbed = this.allowEmbed;
        builder.isCrossPosted = this.isCrossPosted;
        builder.isSponsored = this.isSponsored;
        builder.isPublished = this.isPublished;
        builder.allowDownload = this.allowDownload;
        builder.title = this.title;
        builder.description = this.description;
        return builder;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The layout is the privacy model, then ten booleans from showPrivacyIcon to
        // allowDownload, then title and description. The Parcel constructor reads in exactly this
        // order, so a field added or moved here needs the same change there; otherwise every later
        // field reads shifted data.
        dest.writeParcelable(this.privacyModel, flags);
        ParcelUtil.writeBoolean(dest, this.showPrivacyIcon);
        ParcelUtil.writeBoolean(dest, this.allowComments);
        ParcelUtil.writeBoolean(dest, this.allowShares);
        ParcelUtil.writeBoolean(dest, this.isScheduled);
        ParcelUtil.writeBoolean(dest, this.allowSave);
        ParcelUtil.writeBoolean(dest, this.allowEmbed);
        ParcelUtil.writeBoolean(dest, this.isCrossPosted);
        ParcelUtil.writeBoolean(dest, this.isSponsored);
        ParcelUtil.writeBoolean(dest, this.isPublished);
        ParcelUtil.writeBoolean(dest, this.allowDownload);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Takes the builder's values as they are, with no checks, so a null title, description or
     * privacy model stays null.
     */
    public FacecastSharesheetMetadata(FacecastSharesheetMetadataBuilder builder) {
        this.privacyModel = builder.privacyModel;
        this.showPrivacyIcon = builder.showPrivacyIcon;
        this.allowComments = builder.allowComments;
        this.allowShares = builder.allowShares;
        this.isScheduled = builder.isScheduled;
        this.allowSave = builder.allowSave;
        this.allowEmbed = builder.allowEmbed;
        this.isCrossPosted = builder.isCrossPosted;
        this.isSponsored = builder.isSponsored;
        this.isPublished = builder.isPublished;
        this.allowDownload = builder.allowDownload;
        this.title = builder.title;
        this.description = builder.description;
    }

    public FacecastSharesheetMetadata(Parcel in) {
        // Reads with the class loader of SelectablePrivacyData and casts the result. A null
        // written by writeToParcel comes back as null, and a parcelable of any other type fails
        // the cast.
        this.privacyModel = (FacecastFormPrivacyModel) in.readParcelable(SelectablePrivacyData.class.getClassLoader());
        this.showPrivacyIcon = ParcelUtil.readBoolean(in);
        this.allowComments = ParcelUtil.readBoolean(in);
        this.allowShares = ParcelUtil.readBoolean(in);
        this.isScheduled = ParcelUtil.readBoolean(in);
        this.allowSave = ParcelUtil.readBoolean(in);
        this.allowEmbed = ParcelUtil.readBoolean(in);
        this.isCrossPosted = ParcelUtil.readBoolean(in);
        this.isSponsored = ParcelUtil.readBoolean(in);
        this.isPublished = ParcelUtil.readBoolean(in);
        this.allowDownload = ParcelUtil.readBoolean(in);
        // readString gives back null wherever writeToParcel wrote a null string.
        this.title = in.readString();
        this.description = in.readString();
    }
}
