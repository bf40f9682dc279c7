package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The call to action under a sponsored story's video, shown while its ad has one. */
public final class SponsoredAttachmentPartDefinition extends ComponentPartDefinitionBase {
    public final ScopeSnapshot injector;

    public SponsoredAttachmentPartDefinition(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value instanceof GraphQLStory
                && ((VideoAdPolicy) ServiceLocator.get(0, 33034, injector)).shouldShowCta((FeedProps) model);
    }
}
