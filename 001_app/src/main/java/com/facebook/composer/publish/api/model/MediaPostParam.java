/*
 * Built in one of two ways: from a MediaPostParamBuilder, which supplies the editing, tagging and
 * placement values, or from a Parcel written by writeToParcel, which restores all thirty-four
 * fields. The builder path derives localPath from the uri and leaves the ten fields after it,
 * mediaFbid through photoLink, at null or false. The Parcel path copies whatever the parcel holds
 * for those fields. writeToParcel and the Parcel constructor must move the fields in one shared
 * order, mixing plain Parcel calls for strings and ints with IntentExtras helpers for objects and
 * lists.
 */
package com.facebook.composer.publish.api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckinPlace;
import app.livingroom.IntentExtras;
import app.livingroom.MediaPostParamBuilder;
import app.livingroom.MediaType;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * One piece of media in a post: its type, where it is (a local uri whose path keys the uploaded
 * fbid, or an fbid of its own), its caption, tags, place, crop and the editing applied to it.
 */
public final class MediaPostParam implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<MediaPostParam> CREATOR = new Parcelable.Creator<MediaPostParam>() {
        @Override
        public MediaPostParam createFromParcel(Parcel parcel) {
            return new MediaPostParam(parcel);
        }

        @Override
        public MediaPostParam[] newArray(int size) {
            return new MediaPostParam[size];
        }
    };

    public final String adClientToken;
    public final InspirationMediaEditingAnalytics editingAnalytics;
    public final String arAdsEncodedToken;
    /**
     * The rich caption comes from the builder's caption. It is separate from the plain caption
     * string further down, which the builder path leaves null.
     */
    public final GraphQLTextWithEntities captionText;
    public final String creationMediaEntryPoint;
    public final String creationMediaSource;
    public final CreativeEditingData creativeEditingData;
    public final ImmutableList faceboxes;
    public final String goodwillVideoCampaignId;
    public final String mediaStoreId;
    public final MediaType mediaType;
    public final OriginalMediaData originalMediaData;
    public final InspirationOverlayPublishData overlayPublishData;
    public final PersistableRect cropRect;
    public final SphericalPhotoData sphericalPhotoData;
    public final CheckinPlace checkinPlace;
    public final ImmutableList taggedUsers;
    public final String title;
    public final String unifiedStoriesMediaSource;
    public final Uri uri;
    public final VideoCreativeEditingData videoEditingData;
    public final String videoUploadQuality;
    public final ImmutableList tags;
    /**
     * Holds the path part of uri, captured at construction. It is parcelled on its own, so after a
     * round trip it is the stored value and is not recomputed from uri.
     */
    public final String localPath;
    public final String mediaFbid;
    public final String caption;
    public final String altText;
    public final String audioTitle;
    public final String audioArtist;
    public final boolean isEligibleForProfileBurning;
    public final String locationId;
    public final String locationName;
    public final String overlayText;
    public final String photoLink;

    /**
     * Several builder fields land under other names: analytics goes to editingAnalytics, caption
     * to captionText, rect to cropRect, taggedPlace to checkinPlace, videoCreativeEditingData to
     * videoEditingData and xyTags to tags.
     */
    public MediaPostParam(MediaPostParamBuilder builder) {
        this.adClientToken = builder.adClientToken;
        this.editingAnalytics = builder.analytics;
        this.arAdsEncodedToken = builder.arAdsEncodedToken;
        this.captionText = builder.caption;
        this.creationMediaEntryPoint = builder.creationMediaEntryPoint;
        this.creationMediaSource = builder.creationMediaSource;
        this.creativeEditingData = builder.creativeEditingData;
        // On the builder path, faceboxes, taggedUsers and tags are never null: a null builder list
        // becomes ImmutableList.of(), and a non-null one is stored as the same list instance, not
        // copied.
        this.faceboxes = builder.faceboxes == null ? ImmutableList.of() : builder.faceboxes;
        this.goodwillVideoCampaignId = builder.goodwillVideoCampaignId;
        this.mediaStoreId = builder.mediaStoreId;
        this.mediaType = builder.mediaType;
        this.originalMediaData = builder.originalMediaData;
        this.overlayPublishData = builder.overlayPublishData;
        this.cropRect = builder.rect;
        this.sphericalPhotoData = builder.sphericalPhotoData;
        this.checkinPlace = builder.taggedPlace;
        this.taggedUsers = builder.taggedUsers == null ? ImmutableList.of() : builder.taggedUsers;
        this.title = builder.title;
        this.unifiedStoriesMediaSource = builder.unifiedStoriesMediaSource;
        this.uri = builder.uri;
        this.videoEditingData = builder.videoCreativeEditingData;
        this.videoUploadQuality = builder.videoUploadQuality;
        this.tags = builder.xyTags == null ? ImmutableList.of() : builder.xyTags;
        this.localPath = builder.uri == null ? null : builder.uri.getPath();
        // The builder offers no source for these ten fields, so they start at null and false. They
        // take other values only when read from a parcel.
        this.mediaFbid = null;
        this.caption = null;
        this.altText = null;
        this.audioTitle = null;
        this.audioArtist = null;
        this.isEligibleForProfileBurning = false;
        this.locationId = null;
        this.locationName = null;
        this.overlayText = null;
        this.photoLink = null;
    }

    /**
     * Reads in lockstep with writeToParcel. A read out of place shifts every later field and can
     * yield wrong values or fail, because strings, ints and IntentExtras values are encoded
     * differently.
     */
    public MediaPostParam(Parcel parcel) {
        this.adClientToken = parcel.readString();
        this.editingAnalytics = (InspirationMediaEditingAnalytics) IntentExtras.readValue(parcel);
        this.arAdsEncodedToken = parcel.readString();
        this.captionText = (GraphQLTextWithEntities) IntentExtras.readValue(parcel);
        this.creationMediaEntryPoint = parcel.readString();
        this.creationMediaSource = parcel.readString();
        this.creativeEditingData = (CreativeEditingData) IntentExtras.readValue(parcel);
        // The list read back is frozen with ImmutableList.copyOf, so the three list fields are
        // immutable on the Parcel path too.
        this.faceboxes = ImmutableList.copyOf((List) IntentExtras.readList(parcel));
        this.goodwillVideoCampaignId = parcel.readString();
        this.mediaStoreId = parcel.readString();
        // mediaType travels as its ordinal, with -1 standing for null. Any negative value reads as
        // null, and an int of 2, for example, reads as MediaType.values()[2]. Reordering or
        // removing MediaType constants changes what stored ordinals mean, and an ordinal past the
        // end throws ArrayIndexOutOfBoundsException.
        int type = parcel.readInt();
        this.mediaType = type < 0 ? null : MediaType.values()[type];
        this.originalMediaData = (OriginalMediaData) IntentExtras.readValue(parcel);
        this.overlayPublishData = (InspirationOverlayPublishData) IntentExtras.readValue(parcel);
        this.cropRect = (PersistableRect) IntentExtras.readValue(parcel);
        this.sphericalPhotoData = (SphericalPhotoData) IntentExtras.readValue(parcel);
        this.checkinPlace = (CheckinPlace) IntentExtras.readValue(parcel);
        this.taggedUsers = ImmutableList.copyOf((List) IntentExtras.readList(parcel));
        this.title = parcel.readString();
        this.unifiedStoriesMediaSource = parcel.readString();
        this.uri = (Uri) IntentExtras.readValue(parcel);
        this.videoEditingData = (VideoCreativeEditingData) IntentExtras.readValue(parcel);
        this.videoUploadQuality = parcel.readString();
        this.tags = ImmutableList.copyOf((List) IntentExtras.readList(parcel));
        this.localPath = parcel.readString();
        this.mediaFbid = parcel.readString();
        this.caption = parcel.readString();
        this.altText = parcel.readString();
        this.audioTitle = parcel.readString();
        this.audioArtist = parcel.readString();
        // Only an int of 1 reads as true; writeToParcel writes 1 or 0.
        this.isEligibleForProfileBurning = parcel.readInt() == 1;
        this.locationId = parcel.readString();
        this.locationName = parcel.readString();
        this.overlayText = parcel.readString();
        this.photoLink = parcel.readString();
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final GraphQLTextWithEntities getCaptionText() {
        return this.captionText;
    }

    public final InspirationOverlayPublishData getOverlayData() {
        return this.overlayPublishData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract the Parcel constructor depends on. Add any new field at
     * the same position in both methods.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.adClientToken);
        IntentExtras.writeValue(parcel, this.editingAnalytics);
        parcel.writeString(this.arAdsEncodedToken);
        IntentExtras.writeValue(parcel, this.captionText);
        parcel.writeString(this.creationMediaEntryPoint);
        parcel.writeString(this.creationMediaSource);
        IntentExtras.writeValue(parcel, this.creativeEditingData);
        IntentExtras.writeList(parcel, this.faceboxes);
        parcel.writeString(this.goodwillVideoCampaignId);
        parcel.writeString(this.mediaStoreId);
        // Writes the enum ordinal, or -1 for a null mediaType, which the Parcel constructor maps
        // back to null.
        parcel.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
        IntentExtras.writeValue(parcel, this.originalMediaData);
        IntentExtras.writeValue(parcel, this.overlayPublishData);
        IntentExtras.writeValue(parcel, this.cropRect);
        IntentExtras.writeValue(parcel, this.sphericalPhotoData);
        IntentExtras.writeValue(parcel, this.checkinPlace);
        IntentExtras.writeList(parcel, this.taggedUsers);
        parcel.writeString(this.title);
        parcel.writeString(this.unifiedStoriesMediaSource);
        IntentExtras.writeValue(parcel, this.uri);
        IntentExtras.writeValue(parcel, this.videoEditingData);
        parcel.writeString(this.videoUploadQuality);
        IntentExtras.writeList(parcel, this.tags);
        parcel.writeString(this.localPath);
        parcel.writeString(this.mediaFbid);
        parcel.writeString(this.caption);
        parcel.writeString(this.altText);
        parcel.writeString(this.audioTitle);
        parcel.writeString(this.audioArtist);
        parcel.writeInt(this.isEligibleForProfileBurning ? 1 : 0);
        parcel.writeString(this.locationId);
        parcel.writeString(this.locationName);
        parcel.writeString(this.overlayText);
        parcel.writeString(this.photoLink);
    }
}
