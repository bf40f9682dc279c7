package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Prefetches a channel feed story's video when its row is prepared, ahead of it coming into view. */
public final class StoryPrefetchPartDefinition extends ComponentPartDefinitionBase {
    public final ScopeSnapshot injector;

    public StoryPrefetchPartDefinition(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory;
    }

    @Override
    public Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        ((PrefetchPolicy) ServiceLocator.get(0, 33076, injector)).schedulePrefetch((GraphQLStory) ((FeedProps) model).value, PrefetchSource.CHANNEL);
        return null;
    }
}
