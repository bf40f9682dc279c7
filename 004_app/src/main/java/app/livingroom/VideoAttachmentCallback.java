package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.MergedProvider;

/**
 * The playback state a feed keeps for a video attachment of a story: the story and media it plays,
 * the provider its player parts are made with, its position in the feed, and the player once one
 * is bound.
 */
public final class VideoAttachmentCallback extends PlaybackCallback {
    public final FeedProps story;
    public final GraphQLMedia media;
    public final MergedProvider callbackProvider;
    public final int position;

    public VideoAttachmentCallback(FeedProps story, GraphQLMedia media, MergedProvider callbackProvider, int position) {
        this.story = story;
        this.media = media;
        this.callbackProvider = callbackProvider;
        this.position = position;
    }
}
