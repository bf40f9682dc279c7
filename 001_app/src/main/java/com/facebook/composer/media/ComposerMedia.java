/*
 * Holds one composer attachment as an immutable Parcelable: the MediaItem plus its photo, video
 * and camera edits, overlay, title, tags, upload quality, tokens, caption, logging info and view
 * id. Instances come from a ComposerMediaBuilder or from a Parcel, and fromMediaItems turns plain
 * media items into unedited instances through the builder. writeToParcel writes sixteen values in
 * the order the Parcel constructor reads them back, so both must change in step. equals and
 * hashCode compare the same thirteen fields, while isSameMedia compares only the underlying
 * MediaItem.
 */
package com.facebook.composer.media;

import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CheckinPlace;
import app.livingroom.ComposerMediaBuilder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** One photo or video attached in the composer, with its edits and its title. */
public final class ComposerMedia implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling, and newArray sizes the arrays for
     * the Parcel's typed array reads.
     */
    public static final Parcelable.Creator<ComposerMedia> CREATOR = new Parcelable.Creator<ComposerMedia>() {
        @Override
        public ComposerMedia createFromParcel(Parcel parcel) {
            return new ComposerMedia(parcel);
        }

        @Override
        public ComposerMedia[] newArray(int size) {
            return new ComposerMedia[size];
        }
    };

    public final MediaItem mMediaItem;
    public final CreativeEditingData mCreativeEditingData;
    public final VideoCreativeEditingData mVideoCreativeEditingData;
    public final InspirationEditingData mInspirationEditingData;
    public final InspirationMediaState mInspirationMediaState;
    public final ComposerMediaOverlayData mOverlayData;
    public final String mTitle;
    /**
     * A raw ImmutableList, so element types are not checked here. On the builder path a null list
     * is replaced by an empty one.
     */
    public final ImmutableList mTaggedUsers;
    public final CheckinPlace mTaggedPlace;
    public final String mVideoUploadQuality;
    public final String mArAdsEncodedToken;
    public final String mAdClientToken;
    /** The goodwill video campaign the media was made for; null for none. */
    public String mGoodwillVideoCampaignId;
    public final GraphQLTextWithEntities mCaption;
    /** How the camera made the media, for the logging of its post; null for media it did not make. */
    public final InspirationLoggingInfo mInspirationLoggingInfo;
    /** The same value as mMediaItem, under the name some callers use. */
    public final MediaItem mediaItem;
    /** The id of the view the composer shows the media in; -1 until the tray gives it one. */
    public final int mId;

    public ComposerMedia(Parcel parcel) {
        // Each nullable object is read with this class's loader so that readValue can find the
        // nested Parcelable or Serializable type. The reads follow the order of writeToParcel
        // exactly.
        this.mMediaItem = (MediaItem) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mCreativeEditingData = (CreativeEditingData) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mVideoCreativeEditingData = (VideoCreativeEditingData) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mInspirationEditingData = (InspirationEditingData) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mInspirationMediaState = (InspirationMediaState) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mOverlayData = (ComposerMediaOverlayData) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mTitle = parcel.readString();
        // readList fills an existing list, so the tagged users are read into a mutable ArrayList
        // first. copyOf then freezes it, and Guava's copyOf throws NullPointerException if any
        // element is null.
        ArrayList mTaggedUsersValues = new ArrayList();
        parcel.readList(mTaggedUsersValues, ComposerMedia.class.getClassLoader());
        this.mTaggedUsers = ImmutableList.copyOf(mTaggedUsersValues);
        this.mTaggedPlace = (CheckinPlace) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mVideoUploadQuality = parcel.readString();
        this.mArAdsEncodedToken = parcel.readString();
        this.mAdClientToken = parcel.readString();
        // Keeps its slot between the ad client token and the caption, so the reads after it stay
        // aligned with the writes.
        this.mGoodwillVideoCampaignId = parcel.readString();
        this.mCaption = (GraphQLTextWithEntities) parcel.readValue(ComposerMedia.class.getClassLoader());
        this.mInspirationLoggingInfo = (InspirationLoggingInfo) parcel.readValue(ComposerMedia.class.getClassLoader());
        // The alias is assigned after mMediaItem, so both names hold the same reference.
        this.mediaItem = this.mMediaItem;
        // The view id is the last value written, so it must stay the last value read.
        this.mId = parcel.readInt();
    }

    public ComposerMedia(ComposerMediaBuilder builder) {
        this.mMediaItem = builder.mediaItem;
        this.mCreativeEditingData = builder.creativeEditingData;
        this.mVideoCreativeEditingData = builder.videoCreativeEditingData;
        this.mInspirationEditingData = builder.inspirationEditingData;
        this.mInspirationMediaState = builder.inspirationMediaState;
        this.mOverlayData = builder.overlayData;
        this.mTitle = builder.title;
        // A null list from the builder becomes an empty ImmutableList, so writeList and equals
        // never receive null from this path.
        this.mTaggedUsers = builder.taggedUsers == null ? ImmutableList.of() : builder.taggedUsers;
        this.mTaggedPlace = builder.taggedPlace;
        this.mVideoUploadQuality = builder.videoUploadQuality;
        this.mArAdsEncodedToken = builder.arAdsEncodedToken;
        this.mAdClientToken = builder.adClientToken;
        this.mCaption = builder.caption;
        this.mInspirationLoggingInfo = builder.inspirationLoggingInfo;
        this.mediaItem = this.mMediaItem;
        // Taken unchanged from the builder's viewId.
        this.mId = builder.viewId;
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
        if (!(obj instanceof ComposerMedia)) {
            return false;
        }
        ComposerMedia other = (ComposerMedia) obj;
        // Compares field by field through ArgumentChecks.equal. The tagged-user list compares
        // element by element in order, so the same users in a different order do not match.
        return ArgumentChecks.equal(this.mMediaItem, other.mMediaItem)
                && ArgumentChecks.equal(this.mCreativeEditingData, other.mCreativeEditingData)
                && ArgumentChecks.equal(this.mVideoCreativeEditingData, other.mVideoCreativeEditingData)
                && ArgumentChecks.equal(this.mInspirationEditingData, other.mInspirationEditingData)
                && ArgumentChecks.equal(this.mInspirationMediaState, other.mInspirationMediaState)
                && ArgumentChecks.equal(this.mOverlayData, other.mOverlayData)
                && ArgumentChecks.equal(this.mTitle, other.mTitle)
                && ArgumentChecks.equal(this.mTaggedUsers, other.mTaggedUsers)
                && ArgumentChecks.equal(this.mTaggedPlace, other.mTaggedPlace)
                && ArgumentChecks.equal(this.mVideoUploadQuality, other.mVideoUploadQuality)
                && ArgumentChecks.equal(this.mArAdsEncodedToken, other.mArAdsEncodedToken)
                && ArgumentChecks.equal(this.mAdClientToken, other.mAdClientToken)
                && ArgumentChecks.equal(this.mCaption, other.mCaption);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.mMediaItem);
        hash = ArgumentChecks.hash(hash, this.mCreativeEditingData);
        hash = ArgumentChecks.hash(hash, this.mVideoCreativeEditingData);
        hash = ArgumentChecks.hash(hash, this.mInspirationEditingData);
        hash = ArgumentChecks.hash(hash, this.mInspirationMediaState);
        hash = ArgumentChecks.hash(hash, this.mOverlayData);
        hash = ArgumentChecks.hash(hash, this.mTitle);
        // Hashes the same thirteen fields equals compares, in the same sequence.
        hash = ArgumentChecks.hash(hash, this.mTaggedUsers);
        hash = ArgumentChecks.hash(hash, this.mTaggedPlace);
        hash = ArgumentChecks.hash(hash, this.mVideoUploadQuality);
        hash = ArgumentChecks.hash(hash, this.mArAdsEncodedToken);
        hash = ArgumentChecks.hash(hash, this.mAdClientToken);
        hash = ArgumentChecks.hash(hash, this.mCaption);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.mMediaItem);
        parcel.writeValue(this.mCreativeEditingData);
        parcel.writeValue(this.mVideoCreativeEditingData);
        parcel.writeValue(this.mInspirationEditingData);
        parcel.writeValue(this.mInspirationMediaState);
        parcel.writeValue(this.mOverlayData);
        parcel.writeString(this.mTitle);
        // writeList stores each element with writeValue, which the readList call in the Parcel
        // constructor undoes.
        parcel.writeList(this.mTaggedUsers);
        parcel.writeValue(this.mTaggedPlace);
        parcel.writeString(this.mVideoUploadQuality);
        parcel.writeString(this.mArAdsEncodedToken);
        parcel.writeString(this.mAdClientToken);
        // Written even when null, because writeString records a null that readString returns as
        // null.
        parcel.writeString(this.mGoodwillVideoCampaignId);
        parcel.writeValue(this.mCaption);
        parcel.writeValue(this.mInspirationLoggingInfo);
        parcel.writeInt(this.mId);
    }

    /** The media items as composer media without edits, in order. */
    public static ImmutableList fromMediaItems(ImmutableList mediaItems) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Each element is cast to MediaItem, so a list holding anything else throws
        // ClassCastException. An empty list gives an empty result.
        for (Object mediaItem : mediaItems) {
            builder.add(ComposerMediaBuilder.of((MediaItem) mediaItem).build());
        }
        return builder.build();
    }

    /** Whether other holds the same media item, whatever its edits. */
    public final boolean isSameMedia(ComposerMedia other) {
        // A null other gives false rather than throwing. Edits, tags and captions are not
        // compared.
        return other != null && ArgumentChecks.equal(this.mMediaItem, other.mMediaItem);
    }
}
