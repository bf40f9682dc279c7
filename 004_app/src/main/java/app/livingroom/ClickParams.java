package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.collect.ImmutableList;

/**
 * What a tap on a feed photo opens the media gallery with: the photo's attachment and image, how
 * the gallery is logged, the view tapped, how the gallery shows, the photo's position, the story,
 * the other media, the feed it came from and the offer the photo carries.
 */
public final class ClickParams {
    public final StoryAttachmentHolder attachment;
    public final ImageRequest2 imageRequest;
    public final MediaGalleryLoggingParams loggingParams;
    public final View view;
    public final boolean showComments;
    public final boolean viewAndMoreOnLeft;
    public final boolean fromProfile;
    public final boolean showTags;
    public final int position;
    public final Object startMedia;
    public final Object mediaFetcher;
    public final GraphQLStory story;
    public final ImmutableList mediaList;
    public final FeedSource source;
    public final String analyticsId;
    public final String offerLink;
    public final String offerId;
    public final LogContext logContext;
    public final boolean fullScreen;

    public ClickParams(StoryAttachmentHolder attachment, ImageRequest2 imageRequest, MediaGalleryLoggingParams loggingParams, View view,
            boolean showComments, boolean viewAndMoreOnLeft, boolean fromProfile, boolean showTags, int position, Object startMedia,
            Object mediaFetcher, GraphQLStory story, ImmutableList mediaList, FeedSource source, String analyticsId, String offerLink,
            String offerId, LogContext logContext, boolean fullScreen) {
        this.attachment = attachment;
        this.imageRequest = imageRequest;
        this.loggingParams = loggingParams;
        this.view = view;
        this.showComments = showComments;
        this.viewAndMoreOnLeft = viewAndMoreOnLeft;
        this.fromProfile = fromProfile;
        this.showTags = showTags;
        this.position = position;
        this.startMedia = startMedia;
        this.mediaFetcher = mediaFetcher;
        this.story = story;
        this.mediaList = mediaList;
        this.source = source;
        this.analyticsId = analyticsId;
        this.offerLink = offerLink;
        this.offerId = offerId;
        this.logContext = logContext;
        this.fullScreen = fullScreen;
    }
}
