package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The ad break row under the channel feed's playing video, while its ads are live. */
public final class VideoAdPartDefinition extends ComponentPartDefinitionBase {
    public final ScopeSnapshot injector;

    public VideoAdPartDefinition(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory
                && ((VideoAdPolicy) ServiceLocator.get(0, 33034, injector)).isLiveAd(FeedItemUtils.getStoryProps((FeedProps) model));
    }
}
