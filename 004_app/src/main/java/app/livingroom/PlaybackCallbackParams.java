package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.inject.MergedProvider;

/**
 * The key a feed keeps the VideoAttachmentCallback of a story's video under; the video's id keys
 * it, so every unit of that video shares one.
 */
public final class PlaybackCallbackParams implements ResultCacheKey {
    private final FeedProps story;
    private final GraphQLMedia media;
    private final MergedProvider callbackProvider;
    private final int position;

    public PlaybackCallbackParams(FeedProps story, GraphQLMedia media, MergedProvider callbackProvider, int position) {
        this.story = story;
        this.media = media;
        this.callbackProvider = callbackProvider;
        this.position = position;
    }

    @Override
    public Object createValue() {
        return new VideoAttachmentCallback(story, media, callbackProvider, position);
    }

    @Override
    public Object key() {
        return "video_attachment:" + (media == null ? null : media.getId());
    }
}
