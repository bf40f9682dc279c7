/*
 * Creates the cached ChannelFeedVideoState for one story's video. The constructor rejects null
 * props or media and builds the key from this class and the story id of props.node. createValue
 * builds the state around an eligibility checker for the resolved props and the media, attaches a
 * state listener, and adds a preview controller for the media id.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class ChannelFeedVideoComponentFactory
        implements ResultCacheKey {
    private final GraphQLMedia media;
    private final FeedProps props;
    private final PlayerOrigin playerOrigin;

    private final String cacheKey;
    private final APAProviderShape0S0000000 checkerFactory;
    private final APAProviderShape0S0000000 listenerFactory;
    private final APAProviderShape0S0000000 previewFactory;

    public ChannelFeedVideoComponentFactory(
            InjectorContext injector,
            FeedProps props,
            GraphQLMedia media,
            PlayerOrigin playerOrigin) {
        this.checkerFactory = new APAProviderShape0S0000000(injector, 654);
        this.listenerFactory = new APAProviderShape0S0000000(injector, 2172);
        this.previewFactory = new APAProviderShape0S0000000(injector, 2165);
        Preconditions.checkNotNull(props);
        Preconditions.checkNotNull(media);
        // props.node must be a GraphQLStory or the cast throws. String concatenation uses
        // Class.toString, so the key is "class " plus the full class name followed by the story
        // id. Two factories for the same story share that key.
        GraphQLStory story = (GraphQLStory) props.node;
        cacheKey = getClass() + StoryIdHelper.getStoryId(story);
        this.props = props;
        this.media = media;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public Object createValue() {
        FeedProps normalized = FeedItemUtils.resolveProps(props);
        PlaybackEligibilityChecker checker =
                checkerFactory.A12(normalized, media, -1);
        // The checker goes into the state's constructor, so the state holds it before the listener
        // that receives the state is attached.
        ChannelFeedVideoState state = new ChannelFeedVideoState(checker);
        String mediaId = media.AId();
        state.listener = new ChannelVideoStateListener(listenerFactory,
                mediaId, state, playerOrigin);
        PreviewConfig config = PreviewConfig.create(previewFactory);
        ExperimentsHolder.create(previewFactory);
        state.stateHolder = new VideoPreviewController(mediaId, config);
        return state;
    }

    public Object key() {
        return cacheKey;
    }
}
