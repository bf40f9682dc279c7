/*
 * Decides which feed stories get offline-story rows. getInstance returns one instance per
 * injection scope, holding an injection snapshot and two providers. isEligible asks the
 * FeedStoryPublisher for the story's optimistic publish state and rejects two of its values. The
 * static isOfflineEligible and hasFeedbackSection test story fields directly and need no instance.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class OfflineStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    /**
     * Read by ServiceLocator.get in isEligible to reach the FeedStoryPublisher.
     */
    public ScopeSnapshot injectionContext;
    public final Provider offlineStateProvider;
    public final Provider deviceCapabilities;

    private OfflineStoryPartDefinition(InjectorContext localInjector) {
        this.injectionContext = new ScopeSnapshot(25, localInjector);
        this.offlineStateProvider = ProviderFactory2.create(8536, localInjector);
        // Each get call builds a new DeviceCapabilities from the captured injector, so nothing is
        // cached here.
        this.deviceCapabilities = () -> new DeviceCapabilities(localInjector);
    }

    private static ContextScopedInjection sScopeHolder;

    public static final OfflineStoryPartDefinition getInstance(InjectorContext localInjector) {
        OfflineStoryPartDefinition offlineStoryPartDefinition;
        synchronized (OfflineStoryPartDefinition.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                if (sScopeHolder.enter(localInjector)) {
                    sScopeHolder.value =
                            new OfflineStoryPartDefinition((InjectorContext) sScopeHolder.getScopeAwareInjector());
                }
                offlineStoryPartDefinition = (OfflineStoryPartDefinition) sScopeHolder.value;
            } finally {
                // release sits in finally, so the shared holder is let go even if construction
                // throws.
                sScopeHolder.release();
            }
        }
        return offlineStoryPartDefinition;
    }

    public static boolean isOfflineEligible(FeedProps feedProps) {
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        // A story passes this first test when AJ7 is non-null or StoryUtil marks it local. It then
        // also needs AHN(888049560, 205) to be false, so a local story with AHN true returns
        // false.
        if (graphQLStory.AJ7() != null || StoryUtil.isLocalStory(graphQLStory)) {
            BaseModelWithTree baseModelWithTree = graphQLStory;
            if (!baseModelWithTree.AHN(888049560, 205)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEligible(Object props) {
        FeedProps feedProps = (FeedProps) props;
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        GraphQLFeedOptimisticPublishState optimisticState = ((FeedStoryPublisher) ServiceLocator.get(11, 9699, this.injectionContext)).getOptimisticState(graphQLStory);
        // Only the A08 and A01 states rule a story out. Any other state, including null, makes it
        // eligible.
        if (optimisticState == GraphQLFeedOptimisticPublishState.A08 || optimisticState == GraphQLFeedOptimisticPublishState.A01) {
            return false;
        }
        return true;
    }

    /** A story that takes feedback (likes, comments, shares) gets the footer, optional part and action bar. */
    public static boolean hasFeedbackSection(StoryAttachmentHolder holder) {
        // A null item, or any item that is not a GraphQLStory, fails the instanceof test and
        // returns false before any cast.
        return holder.item instanceof GraphQLStory && ((GraphQLStory) holder.item).getFeedback() != null;
    }
}
