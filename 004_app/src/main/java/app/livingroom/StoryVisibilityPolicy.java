package app.livingroom;

public class StoryVisibilityPolicy {
    public final ScopeSnapshot injectionContext;

    public StoryVisibilityPolicy(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    public boolean shouldShow(StoryAttachmentHolder holder, FeedEnvironment environment) {
        return isHolderBlocked(holder) || SurfaceChecker.isEnabled(environment);
    }

    /** A blocked story always gets its action part. */
    public boolean isBlocked(ClientFeedUnitViewModel model) {
        return model == null || model.props == null;
    }

    public boolean isHolderBlocked(StoryAttachmentHolder holder) {
        return holder == null || holder.item == null;
    }

    public boolean isVisible(ClientFeedUnitViewModel model, FeedEnvironment environment) {
        return StoryVisibilityHelper.isVisible(model, (VisibilityConfig) InjectorLookup.get(4, 25355, injectionContext)) && SurfaceChecker.isEnabled(environment);
    }
}
