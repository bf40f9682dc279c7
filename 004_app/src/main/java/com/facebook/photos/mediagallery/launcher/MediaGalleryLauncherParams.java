/*
 * Gathers every setting the media gallery is launched with, copied once from a
 * FlyoutRequestBuilder or read back from a parcel, and never changed afterwards. The builder
 * constructor fills in defaults for the media list and the start preview, and it renames a few
 * builder fields. The parcel constructor and writeToParcel move the fields in one fixed order,
 * with the fifteen booleans packed into a single array, so the two methods must always change
 * together.
 */
package com.facebook.photos.mediagallery.launcher;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FeedEntryPoint;
import app.livingroom.FeedProps;
import app.livingroom.FlyoutRequestBuilder;
import app.livingroom.ImageRequest2;
import app.livingroom.MediaFetchListener;
import app.livingroom.MediaPreview;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.google.common.collect.ImmutableList;

/**
 * What the media gallery opens with: how to fetch its media, where to start, and how its UFI
 * behaves. The story props, the image request and the fetch listener stay in memory only.
 */
public final class MediaGalleryLauncherParams implements Parcelable {
    public static final Parcelable.Creator<MediaGalleryLauncherParams> CREATOR = new Parcelable.Creator<MediaGalleryLauncherParams>() {
        @Override
        public MediaGalleryLauncherParams createFromParcel(Parcel parcel) {
            return new MediaGalleryLauncherParams(parcel);
        }

        @Override
        public MediaGalleryLauncherParams[] newArray(int size) {
            return new MediaGalleryLauncherParams[size];
        }
    };

    public final MediaFetcherConstructionRule fetcherConfig;
    public final ImmutableList initialMediaList;
    public final String startMediaId;
    public final MediaPreview startMediaPreview;
    public final FeedEntryPoint surface;
    public final int initialFetchCount;
    public final int flags;
    public final boolean hasMore;
    public final int sourceViewId;
    public final String sessionId;
    public final String storyId;
    public final int galleryInstanceId;
    public final MediaGalleryLoggingParams loggingParams;
    public final boolean allowEditing;
    public final boolean asRoot;
    public final String ownerId;
    public final String ownerName;
    public final String ownerType;
    public final int pagerLayout;
    public final String mediaSetId;
    public final String albumId;
    public final String eventId;
    public final String offerId;
    public final String postId;
    public final String sourceId;
    public final String feedbackSource;
    public final String trackingCodes;
    public final Bundle reportingExtras;
    public final Bundle hookConfig;
    public final boolean ufiEnabled;
    public final boolean hideUfi;
    public final boolean hideChrome;
    public final boolean secureWindow;
    public final boolean showAttribution;
    public final boolean displayLikeSharePills;
    public final boolean disableComments;
    public final boolean disableFeedback;
    public final boolean disableLikes;
    public final boolean disableSave;
    public final boolean disableShare;
    public final boolean disableTagging;
    public final transient FeedProps storyProps;
    public final transient ImageRequest2 imageRequest;
    public final transient MediaFetchListener fetchListener;

    /**
     * galleryInstanceId is the only value not taken from the builder, so two launches made from
     * the same builder can differ only in it.
     */
    public MediaGalleryLauncherParams(FlyoutRequestBuilder builder, int galleryInstanceId) {
        this.fetcherConfig = builder.fetcherConfig;
        // A null prefetched list becomes an empty one, so this constructor never leaves
        // initialMediaList null.
        this.initialMediaList = builder.prefetchedMedia == null ? ImmutableList.of() : builder.prefetchedMedia;
        this.startMediaId = builder.startMediaId;
        this.imageRequest = builder.imageRequest;
        // An explicit builder preview wins; otherwise a preview is made from the image request's
        // uri; with neither, it stays null. For example, a builder with no preview but an image
        // request for some uri yields a MediaPreview of that uri.
        this.startMediaPreview = builder.startMediaPreview != null ? builder.startMediaPreview
                : builder.imageRequest != null ? new MediaPreview(builder.imageRequest.uri) : null;
        this.surface = builder.surface;
        // The builder's page size is stored as the initial fetch count.
        this.initialFetchCount = builder.pageSize;
        this.flags = builder.flags;
        this.hasMore = builder.hasMore;
        this.sourceViewId = builder.sourceViewId;
        this.sessionId = builder.sessionId;
        this.storyId = builder.storyId;
        this.galleryInstanceId = galleryInstanceId;
        this.loggingParams = builder.loggingParams;
        this.allowEditing = builder.allowEditing;
        this.asRoot = builder.asRoot;
        // The owner id and name come from the builder's ownerIdString and actorName.
        this.ownerId = builder.ownerIdString;
        this.ownerName = builder.actorName;
        this.ownerType = builder.ownerType;
        this.pagerLayout = builder.pagerLayout;
        this.mediaSetId = builder.mediaSetId;
        this.albumId = builder.albumId;
        this.eventId = builder.eventId;
        this.offerId = builder.offerId;
        this.postId = builder.postId;
        this.sourceId = builder.sourceId;
        this.feedbackSource = builder.feedbackSource;
        this.trackingCodes = builder.trackingCodes;
        this.reportingExtras = builder.reportingExtras;
        this.hookConfig = builder.hookConfig;
        this.ufiEnabled = builder.ufiEnabled;
        this.hideUfi = builder.hideUfi;
        this.hideChrome = builder.hideChrome;
        this.secureWindow = builder.secureWindow;
        this.showAttribution = builder.showAttribution;
        this.displayLikeSharePills = builder.displayLikeSharePills;
        this.disableComments = builder.disableComments;
        this.disableFeedback = builder.disableFeedback;
        this.disableLikes = builder.disableLikes;
        this.disableSave = builder.disableSave;
        this.disableShare = builder.disableShare;
        this.disableTagging = builder.disableTagging;
        // These three are set only here. The transient keyword matters only to Java serialization;
        // the parcel drops them because writeToParcel never writes them.
        this.storyProps = builder.storyProps;
        this.fetchListener = builder.fetchListener;
    }

    /**
     * Reads in exactly the order that writeToParcel writes. A read that is moved or added without
     * the matching write shifts every value after it.
     */
    public MediaGalleryLauncherParams(Parcel parcel) {
        ClassLoader loader = MediaGalleryLauncherParams.class.getClassLoader();
        this.fetcherConfig = (MediaFetcherConstructionRule) parcel.readParcelable(loader);
        // The list written is never null because both constructors fill it, but copyOf still
        // rejects null elements, so the media list may not contain any.
        this.initialMediaList = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.startMediaId = parcel.readString();
        // Only the preview's uri crosses the parcel, so the preview read back is a new object
        // holding just that uri, or null if none was written.
        android.net.Uri previewUri = (android.net.Uri) parcel.readParcelable(loader);
        this.startMediaPreview = previewUri == null ? null : new MediaPreview(previewUri);
        String surfaceName = parcel.readString();
        // The surface travels by its enum name, and valueOf throws IllegalArgumentException if the
        // name no longer matches a FeedEntryPoint constant.
        this.surface = surfaceName == null ? null : FeedEntryPoint.valueOf(surfaceName);
        this.initialFetchCount = parcel.readInt();
        this.flags = parcel.readInt();
        // These ints are read in a different order from the builder constructor's assignments;
        // only matching the order in writeToParcel matters.
        this.sourceViewId = parcel.readInt();
        this.galleryInstanceId = parcel.readInt();
        this.pagerLayout = parcel.readInt();
        this.sessionId = parcel.readString();
        this.storyId = parcel.readString();
        this.loggingParams = (MediaGalleryLoggingParams) parcel.readParcelable(loader);
        this.ownerId = parcel.readString();
        this.ownerName = parcel.readString();
        this.ownerType = parcel.readString();
        this.mediaSetId = parcel.readString();
        this.albumId = parcel.readString();
        this.eventId = parcel.readString();
        this.offerId = parcel.readString();
        this.postId = parcel.readString();
        this.sourceId = parcel.readString();
        this.feedbackSource = parcel.readString();
        this.trackingCodes = parcel.readString();
        this.reportingExtras = parcel.readBundle(loader);
        this.hookConfig = parcel.readBundle(loader);
        // The booleans arrive as one array of 16. readBooleanArray requires the written length to
        // equal this array's length, so both sides must change together. For example, hasMore is
        // slot 0 and disableTagging is slot 14; slot 15 is written as false and never read.
        boolean[] bits = new boolean[16];
        parcel.readBooleanArray(bits);
        this.hasMore = bits[0];
        this.allowEditing = bits[1];
        this.asRoot = bits[2];
        this.ufiEnabled = bits[3];
        this.hideUfi = bits[4];
        this.hideChrome = bits[5];
        this.secureWindow = bits[6];
        this.showAttribution = bits[7];
        this.displayLikeSharePills = bits[8];
        this.disableComments = bits[9];
        this.disableFeedback = bits[10];
        this.disableLikes = bits[11];
        this.disableSave = bits[12];
        this.disableShare = bits[13];
        this.disableTagging = bits[14];
        // These fields are never parceled, so every instance read from a parcel has them null.
        this.storyProps = null;
        this.imageRequest = null;
        this.fetchListener = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The bare flags here is the parcel-flags parameter, which shadows the field; the field
        // itself is written below as this.flags.
        parcel.writeParcelable(this.fetcherConfig, flags);
        parcel.writeList(this.initialMediaList);
        parcel.writeString(this.startMediaId);
        // Writes only the preview's uri, or null when there is no preview.
        parcel.writeParcelable(this.startMediaPreview == null ? null : this.startMediaPreview.uri, flags);
        // The surface is written as its enum name, or null when unset, which matches the null
        // check on the read side.
        parcel.writeString(this.surface == null ? null : this.surface.name());
        parcel.writeInt(this.initialFetchCount);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.sourceViewId);
        parcel.writeInt(this.galleryInstanceId);
        parcel.writeInt(this.pagerLayout);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.storyId);
        parcel.writeParcelable(this.loggingParams, flags);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.ownerName);
        parcel.writeString(this.ownerType);
        parcel.writeString(this.mediaSetId);
        parcel.writeString(this.albumId);
        parcel.writeString(this.eventId);
        parcel.writeString(this.offerId);
        parcel.writeString(this.postId);
        parcel.writeString(this.sourceId);
        parcel.writeString(this.feedbackSource);
        parcel.writeString(this.trackingCodes);
        parcel.writeBundle(this.reportingExtras);
        parcel.writeBundle(this.hookConfig);
        // The order of this array is the slot order the parcel constructor reads. The trailing
        // false fills slot 15 so the length stays 16.
        parcel.writeBooleanArray(new boolean[] {this.hasMore, this.allowEditing, this.asRoot, this.ufiEnabled,
                this.hideUfi, this.hideChrome, this.secureWindow, this.showAttribution, this.displayLikeSharePills,
                this.disableComments, this.disableFeedback, this.disableLikes, this.disableSave, this.disableShare,
                this.disableTagging, false});
    }
}
