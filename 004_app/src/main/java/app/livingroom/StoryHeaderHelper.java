package app.livingroom;

public class StoryHeaderHelper {
    public final ScopeSnapshot injectionContext;

    public StoryHeaderHelper(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** As the service locator makes it, from its injector. */
    public StoryHeaderHelper(InjectorLike injector) {
        this(new ScopeSnapshot(1, injector));
    }

    /** Whether the story's badge part is shown: a top-level story carries its badge. */
    public boolean getBadge(StoryAttachmentHolder holder) {
        return holder.parent == null;
    }

    /** Whether the story's bling bar part is used: a story with feedback. */
    public boolean test(FeedProps props) {
        return props != null && props.value instanceof com.facebook.graphql.model.GraphQLStory
                && ((com.facebook.graphql.model.GraphQLStory) props.value).getFeedback() != null;
    }
}
