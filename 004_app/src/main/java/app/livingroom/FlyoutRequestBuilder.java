/*
 * Gathers one media gallery launch as public fields and turns it into MediaGalleryLauncherParams.
 * A builder starts either from a fetch rule alone, with defaults for the rest, or as a copy of
 * earlier params. Callers then change values through chained setters or by writing the fields
 * directly. build hands the whole builder, together with a counter value shared by every builder,
 * to the params constructor.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the media gallery's launch params: the fetch rule, the media known up front, the start
 * media and the gallery's UFI options. Each build gets a new gallery instance id.
 */
public class FlyoutRequestBuilder {
    /**
     * Static, so all builders in the process share it. incrementAndGet makes the first build get
     * 1, and builds on different threads still get distinct ids. After Integer.MAX_VALUE builds
     * the counter wraps to negative values.
     */
    private static final AtomicInteger NEXT_GALLERY_INSTANCE_ID = new AtomicInteger();

    public MediaFetcherConstructionRule fetcherConfig;
    public ImmutableList prefetchedMedia;
    public String startMediaId;
    /**
     * Kept in step with imageRequest only by setImageRequest. Writing imageRequest directly leaves
     * the old preview in place.
     */
    public MediaPreview startMediaPreview;
    public ImageRequest2 imageRequest;
    public FeedEntryPoint surface;
    /**
     * Default of 20 applies only to the fetch-rule constructor; the copy constructor takes
     * initialFetchCount instead.
     */
    public int pageSize = 20;
    public int flags;
    /**
     * Defaults to true; FlyoutRequestFactory.create sets it to false once every media is already
     * in prefetchedMedia.
     */
    public boolean hasMore = true;
    public int sourceViewId;
    public String sessionId;
    public String storyId;
    public FeedProps storyProps;
    public MediaFetchListener fetchListener;
    public MediaGalleryLoggingParams loggingParams;
    public boolean allowEditing;
    public boolean asRoot;
    public String ownerIdString;
    public String actorName;
    public String ownerType;
    public int pagerLayout;
    public String mediaSetId;
    public String albumId;
    public String eventId;
    public String offerId;
    public String postId;
    public String sourceId;
    public String feedbackSource;
    public String trackingCodes;
    public Bundle reportingExtras;
    public Bundle hookConfig;
    /**
     * Defaults to true, unlike the other boolean flags, which default to false.
     */
    public boolean ufiEnabled = true;
    public boolean hideUfi;
    public boolean hideChrome;
    public boolean secureWindow;
    public boolean showAttribution;
    public boolean displayLikeSharePills;
    public boolean disableComments;
    public boolean disableFeedback;
    public boolean disableLikes;
    public boolean disableSave;
    public boolean disableShare;
    public boolean disableTagging;

    /**
     * Every other field keeps its Java default (null, 0 or false), except pageSize, hasMore and
     * ufiEnabled, which keep the values given at their declarations.
     */
    public FlyoutRequestBuilder(MediaFetcherConstructionRule fetcherConfig) {
        this.fetcherConfig = fetcherConfig;
    }

    /** Starts from the given params, so a launch can be rebuilt with a few values changed. */
    public FlyoutRequestBuilder(MediaGalleryLauncherParams params) {
        // References are copied as they are, so the lists, Bundles and listener stay shared with
        // the source params; changing reportingExtras or hookConfig in place changes both.
        this.fetcherConfig = params.fetcherConfig;
        this.prefetchedMedia = params.initialMediaList;
        this.startMediaId = params.startMediaId;
        this.startMediaPreview = params.startMediaPreview;
        this.imageRequest = params.imageRequest;
        this.surface = params.surface;
        this.pageSize = params.initialFetchCount;
        this.flags = params.flags;
        this.hasMore = params.hasMore;
        this.sourceViewId = params.sourceViewId;
        this.sessionId = params.sessionId;
        this.storyId = params.storyId;
        this.storyProps = params.storyProps;
        this.fetchListener = params.fetchListener;
        this.loggingParams = params.loggingParams;
        this.allowEditing = params.allowEditing;
        this.asRoot = params.asRoot;
        // Some names differ from the params: ownerId becomes ownerIdString and ownerName becomes
        // actorName.
        this.ownerIdString = params.ownerId;
        this.actorName = params.ownerName;
        this.ownerType = params.ownerType;
        this.pagerLayout = params.pagerLayout;
        this.mediaSetId = params.mediaSetId;
        this.albumId = params.albumId;
        this.eventId = params.eventId;
        this.offerId = params.offerId;
        this.postId = params.postId;
        this.sourceId = params.sourceId;
        this.feedbackSource = params.feedbackSource;
        this.trackingCodes = params.trackingCodes;
        this.reportingExtras = params.reportingExtras;
        this.hookConfig = params.hookConfig;
        this.ufiEnabled = params.ufiEnabled;
        this.hideUfi = params.hideUfi;
        this.hideChrome = params.hideChrome;
        this.secureWindow = params.secureWindow;
        this.showAttribution = params.showAttribution;
        this.displayLikeSharePills = params.displayLikeSharePills;
        this.disableComments = params.disableComments;
        this.disableFeedback = params.disableFeedback;
        this.disableLikes = params.disableLikes;
        this.disableSave = params.disableSave;
        this.disableShare = params.disableShare;
        this.disableTagging = params.disableTagging;
    }

    /**
     * Replaces only the known media; the fetch rule and the start id stay as they were, so they
     * must still match these items.
     */
    public final FlyoutRequestBuilder setItems(ImmutableList items) {
        this.prefetchedMedia = items;
        return this;
    }

    public final FlyoutRequestBuilder setEntryPoint(FeedEntryPoint entryPoint) {
        this.surface = entryPoint;
        return this;
    }

    /**
     * setSelectedId, setPhotoId and setId all write this same field, so whichever of them is
     * called last wins.
     */
    public final FlyoutRequestBuilder setStartPhotoId(String mediaId) {
        this.startMediaId = mediaId;
        return this;
    }

    public final FlyoutRequestBuilder setSelectedId(String mediaId) {
        return setStartPhotoId(mediaId);
    }

    public final FlyoutRequestBuilder setPhotoId(String mediaId) {
        return setStartPhotoId(mediaId);
    }

    public final FlyoutRequestBuilder setId(String mediaId) {
        return setStartPhotoId(mediaId);
    }

    public final FlyoutRequestBuilder setImageRequest(ImageRequest2 request) {
        this.imageRequest = request;
        // The preview is built from the request's uri, so a null request clears both fields.
        this.startMediaPreview = request == null ? null : new MediaPreview(request.uri);
        return this;
    }

    /** The story the media belong to. */
    public final FlyoutRequestBuilder setFeedProps(FeedProps props) {
        this.storyProps = props;
        return this;
    }

    /**
     * Same as setFeedProps.
     */
    public final FlyoutRequestBuilder setStoryProps(FeedProps props) {
        return setFeedProps(props);
    }

    public MediaGalleryLauncherParams build() {
        // Each call takes a new id even when no field changed, so two builds from one builder
        // differ in their id. The params read this builder's fields during the call.
        return new MediaGalleryLauncherParams(this, NEXT_GALLERY_INSTANCE_ID.incrementAndGet());
    }
}
