/*
 * Holds ten nullable string settings as an immutable value that can move through JSON and through
 * Android Parcels. JSON goes through the serializer and deserializer named in the annotations. The
 * parcel path is writeToParcel paired with the Parcel constructor, with CREATOR as the object
 * Android looks up. Each constructor sets every final field exactly once, from a builder or from a
 * parcel, and nothing reassigns them afterwards. equals and hashCode both walk the same ten fields
 * in declaration order.
 */
package com.facebook.ipc.inspiration.config;

import X.ArAdsBuilder;
import X.ArAdsConfigurationCreator;
import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationArAdsConfiguration$Deserializer.class)
@JsonSerialize(using = InspirationArAdsConfiguration$Serializer.class)
public final class InspirationArAdsConfiguration implements Parcelable {
    /**
     * The Parcelable contract looks up this object to rebuild instances. Here it is an
     * ArAdsConfigurationCreator, assigned in the static block below.
     */
    public static final Parcelable.Creator CREATOR;
    public final String adClientToken;
    public final String arAdsEffectId;
    public final String backgroundColor;
    public final String encodedToken;
    public final String outboundLinkUri;
    public final String stickerSubTitle;
    public final String stickerTitle;
    public final String thumbnailUri;
    public final String tooltipBody;
    public final String tooltipTitle;

    static {
        CREATOR = new ArAdsConfigurationCreator();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationArAdsConfiguration)) {
            return false;
        }
        InspirationArAdsConfiguration inspirationArAdsConfiguration = (InspirationArAdsConfiguration) obj;
        // Fields are compared pairwise with ArgumentChecks.equal, and the && chain stops at the
        // first mismatch. An object of any other class returns false before any field is read.
        return ArgumentChecks.equal(this.adClientToken, inspirationArAdsConfiguration.adClientToken) && ArgumentChecks.equal(this.arAdsEffectId, inspirationArAdsConfiguration.arAdsEffectId) && ArgumentChecks.equal(this.backgroundColor, inspirationArAdsConfiguration.backgroundColor) && ArgumentChecks.equal(this.encodedToken, inspirationArAdsConfiguration.encodedToken) && ArgumentChecks.equal(this.outboundLinkUri, inspirationArAdsConfiguration.outboundLinkUri) && ArgumentChecks.equal(this.stickerSubTitle, inspirationArAdsConfiguration.stickerSubTitle) && ArgumentChecks.equal(this.stickerTitle, inspirationArAdsConfiguration.stickerTitle) && ArgumentChecks.equal(this.thumbnailUri, inspirationArAdsConfiguration.thumbnailUri) && ArgumentChecks.equal(this.tooltipBody, inspirationArAdsConfiguration.tooltipBody) && ArgumentChecks.equal(this.tooltipTitle, inspirationArAdsConfiguration.tooltipTitle);
    }

    public final int hashCode() {
        // The hash starts at 1, and each ArgumentChecks.hash call takes the previous result plus
        // the next field, in the same order equals compares them. A field added to equals needs a
        // matching step here.
        int hash = ArgumentChecks.hash(ArgumentChecks.hash(1, this.adClientToken), this.arAdsEffectId);
        hash = ArgumentChecks.hash(hash, this.backgroundColor);
        hash = ArgumentChecks.hash(hash, this.encodedToken);
        hash = ArgumentChecks.hash(hash, this.outboundLinkUri);
        hash = ArgumentChecks.hash(hash, this.stickerSubTitle);
        hash = ArgumentChecks.hash(hash, this.stickerTitle);
        hash = ArgumentChecks.hash(hash, this.thumbnailUri);
        hash = ArgumentChecks.hash(hash, this.tooltipBody);
        return ArgumentChecks.hash(hash, this.tooltipTitle);
    }

    public final int describeContents() {
        // Returns 0 because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    /**
     * Writes each field as an int presence flag, 0 for null and 1 for present, followed by the
     * string only when present. For example, a null adClientToken writes just 0, while "abc"
     * writes 1 and then "abc". The Parcel constructor reads the same sequence, so both methods
     * must keep the same field order and flag layout. The flags argument i is not consulted.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.adClientToken == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.adClientToken);
        }
        if (this.arAdsEffectId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.arAdsEffectId);
        }
        if (this.backgroundColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.backgroundColor);
        }
        if (this.encodedToken == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.encodedToken);
        }
        if (this.outboundLinkUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.outboundLinkUri);
        }
        if (this.stickerSubTitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.stickerSubTitle);
        }
        if (this.stickerTitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.stickerTitle);
        }
        if (this.thumbnailUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.thumbnailUri);
        }
        if (this.tooltipBody == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.tooltipBody);
        }
        if (this.tooltipTitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.tooltipTitle);
        }
    }

    /**
     * Takes each builder field as it stands at this call; setting builder fields afterwards does
     * not reach this instance.
     */
    public InspirationArAdsConfiguration(ArAdsBuilder arAdsBuilder) {
        this.adClientToken = arAdsBuilder.adClientToken;
        this.arAdsEffectId = arAdsBuilder.arAdsEffectId;
        this.backgroundColor = arAdsBuilder.backgroundColor;
        this.encodedToken = arAdsBuilder.encodedToken;
        this.outboundLinkUri = arAdsBuilder.outboundLinkUri;
        this.stickerSubTitle = arAdsBuilder.stickerSubTitle;
        this.stickerTitle = arAdsBuilder.stickerTitle;
        this.thumbnailUri = arAdsBuilder.thumbnailUri;
        this.tooltipBody = arAdsBuilder.tooltipBody;
        this.tooltipTitle = arAdsBuilder.tooltipTitle;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. Any nonzero flag counts as
     * present, so only 0 yields null. Reading one field out of order would misalign every later
     * read.
     */
    public InspirationArAdsConfiguration(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.adClientToken = null;
        } else {
            this.adClientToken = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.arAdsEffectId = null;
        } else {
            this.arAdsEffectId = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.encodedToken = null;
        } else {
            this.encodedToken = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.outboundLinkUri = null;
        } else {
            this.outboundLinkUri = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.stickerSubTitle = null;
        } else {
            this.stickerSubTitle = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.stickerTitle = null;
        } else {
            this.stickerTitle = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.thumbnailUri = null;
        } else {
            this.thumbnailUri = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.tooltipBody = null;
        } else {
            this.tooltipBody = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.tooltipTitle = null;
        } else {
            this.tooltipTitle = parcel.readString();
        }
    }
}
