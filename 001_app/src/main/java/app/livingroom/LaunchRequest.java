package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/**
 * What a reshare composer launch is made of: the story, the composer configuration, the reshare
 * sticker info (null when the post type has none) and the sticker frames.
 */
public final class LaunchRequest {
    public final GraphQLStory story;
    public ComposerConfigurationBuilder composerConfigBuilder;
    public InspirationReshareInfoBuilder reshareInfo;
    public ImmutableList stickerFrames;

    public LaunchRequest(GraphQLStory story) {
        this.story = story;
    }
}
