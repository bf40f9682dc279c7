package app.livingroom;

public class StoryTrayHelper {
    public final ScopeSnapshot injectionContext;

    public StoryTrayHelper(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** A unit that is no story has no tray rows. */
    public boolean isHidden(StoryAttachmentHolder holder) {
        return !(holder.item instanceof com.facebook.graphql.model.GraphQLStory);
    }
}
