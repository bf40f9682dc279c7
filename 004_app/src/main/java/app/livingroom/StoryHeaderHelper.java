package app.livingroom;

public class StoryHeaderHelper {
    public final ScopeSnapshot injectionContext;

    public StoryHeaderHelper(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** Whether the story's badge part is shown: a top-level story carries its badge. */
    public boolean getBadge(StoryAttachmentHolder holder) {
        return holder.parent == null;
    }
}
