package app.livingroom;

public class StoryVisibilityPolicy {
    public final ScopeSnapshot injectionContext;

    public StoryVisibilityPolicy(ScopeSnapshot injectionContext) {
        this.injectionContext = injectionContext;
    }

    /** As the service locator makes it, from its injector. */
    public StoryVisibilityPolicy(InjectorLike injector) {
        this(new ScopeSnapshot(5, injector));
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

    private static boolean hasFeedback(FeedProps props) {
        return props != null && props.value instanceof com.facebook.graphql.model.GraphQLStory
                && ((com.facebook.graphql.model.GraphQLStory) props.value).getFeedback() != null;
    }

    /** The gated below-footer part is used on surfaces that show it. */
    public boolean shouldUseGatedPart(FeedProps props, FeedEnvironment environment) {
        return props != null && SurfaceChecker.isEnabled(environment);
    }

    /** The below-footer component is used for a story with feedback. */
    public boolean shouldUseBelowFooterComponent(FeedProps props) {
        return hasFeedback(props);
    }

    /** The header component below the footer is used for a story with feedback. */
    public boolean shouldUseHeaderComponent(FeedProps props) {
        return hasFeedback(props);
    }

    /** The reactions footer is used for a story with feedback on surfaces that show it. */
    public boolean shouldUseReactionsFooter(FeedProps props, FeedEnvironment environment) {
        return hasFeedback(props) && SurfaceChecker.isEnabled(environment);
    }

    /** The footer component is used for a story with feedback on surfaces that show it. */
    public boolean shouldUseFooterComponent(FeedProps props, FeedEnvironment environment) {
        return hasFeedback(props) && SurfaceChecker.isEnabled(environment);
    }

    /** The social footer is used for a story with feedback. */
    public boolean shouldUseSocialFooter(FeedProps props) {
        return hasFeedback(props);
    }
}
