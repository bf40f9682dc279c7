package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The footer of a channel feed story, left out where the ad break replaces it. */
public final class StoryFooterPartDefinition extends ComponentPartDefinitionBase {
    public final ScopeSnapshot injector;

    public StoryFooterPartDefinition(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory
                && !((VideoAdPolicy) ServiceLocator.get(0, 33034, injector)).shouldReplaceFooter((FeedProps) model);
    }
}
