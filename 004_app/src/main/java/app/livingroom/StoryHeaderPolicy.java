package app.livingroom;

public class StoryHeaderPolicy {
    public final ScopeSnapshot injectionContext;

    public StoryHeaderPolicy(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** The header is hidden for a story shown inside another one. */
    public boolean isHeaderHidden(StoryAttachmentHolder holder) {
        return holder.parent != null && holder.parent.item instanceof com.facebook.graphql.model.GraphQLStory;
    }
}
