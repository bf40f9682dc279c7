/*
 * Builds the row parts for one feed story. getInstance returns one instance per injection scope,
 * holding lazy part providers, an injection snapshot and a visibility filter. The static
 * addStoryParts and addAlternateStoryParts take that instance, read a gatekeeper and bind parts
 * into the host in order. With its gate off, addStoryParts binds a chain of fun-fact,
 * sponsored-or-text and translation parts. With the gate on, it hands the whole story to one
 * provided part. isEligible leaves the choice to the filter built in the constructor.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FeedAttachedStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    private final ManagedProvider sharedPartProvider;
    /**
     * Snapshot that each ServiceLocator.get call in the static add methods reads through the param
     * instance.
     */
    public ScopeSnapshot $ul_mInjection;
    private final ManagedProvider alternatePartProvider;
    public final ManagedProvider sponsoredPartProvider;
    public final ManagedProvider headerPartProvider;
    public final ManagedProvider storyRingPartProvider;
    private final StoryVisibilityFilter visibilityChecker;

    private FeedAttachedStoryPartDefinition(InjectorContext localInjector, StoryUtil storyUtils) {
        this.$ul_mInjection = new ScopeSnapshot(19, localInjector);
        this.sharedPartProvider = ProviderFactory.create(9367, localInjector);
        this.alternatePartProvider = ProviderFactory.create(8998, localInjector);
        this.sponsoredPartProvider = ProviderFactory.create(9380, localInjector);
        this.headerPartProvider = ProviderFactory.create(9370, localInjector);
        this.storyRingPartProvider = ProviderFactory.create(9379, localInjector);
        this.visibilityChecker = new StoryVisibilityFilter(storyUtils);
    }

    private static ContextScopedInjection sScopeHolder;

    public static final FeedAttachedStoryPartDefinition getInstance(InjectorContext localInjector) {
        FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition;
        // The class lock makes the obtain, enter, construct and release steps one unit, since
        // sScopeHolder is a single static shared by every caller.
        synchronized (FeedAttachedStoryPartDefinition.class) {
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                // A new instance is built only when enter reports true; otherwise the value
                // already stored in the holder is returned as is.
                if (sScopeHolder.enter(localInjector)) {
                    InjectorContext scopedInjector = (InjectorContext) sScopeHolder.getScopeAwareInjector();
                    sScopeHolder.value =
                            new FeedAttachedStoryPartDefinition(scopedInjector,
                                    StoryUtil.getInstance(scopedInjector));
                }
                feedAttachedStoryPartDefinition = (FeedAttachedStoryPartDefinition) sScopeHolder.value;
            } finally {
                // release runs in finally, so the holder is let go even when the constructor or
                // StoryUtil.getInstance throws.
                sScopeHolder.release();
            }
        }
        return feedAttachedStoryPartDefinition;
    }

    public static void addStoryParts(FeedAttachedStoryPartDefinition param, MultiRowPartHost host, FeedProps feedProps) {
        // The gatekeeper store comes from the StoryGatekeepers injection context, not straight
        // from this instance's snapshot.
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(
                0, 41425,
                ((StoryGatekeepers) ServiceLocator.get(14, 9441, param.$ul_mInjection)).injectionContext);

        if (!gatekeeperStore.isEnabled(284949605388881L)) {
            // A story with a fun-fact prompt gets only the selector part, and the rest of the
            // chain below is skipped.
            if (FunFactStoryHelper.hasFunFactPrompt(feedProps)) {
                host.bindPart(
                        (FunFactSelectorPart) ServiceLocator.get(18, 9364, param.$ul_mInjection),
                        feedProps);
                return;
            }
            // The sponsored check runs before any binding, and its result picks which of the
            // sponsored and text parts sits between the swipe cards and the translation part.
            boolean isSponsored = ((SponsoredChecker) ServiceLocator.get(
                    0, 9403,
                    ((SponsoredPartDefinition) ServiceLocator.get(
                            11, 9408, param.$ul_mInjection)).provider)).isSponsored(feedProps);
            host.bindPart(
                    (FunFactComponentSelectorPartDefinition) ServiceLocator.get(3, 9390, param.$ul_mInjection),
                    feedProps);
            host.bindPart(
                    (FunFactMultiplayerSwipeCardsPartDefinition) ServiceLocator.get(5, 9392, param.$ul_mInjection),
                    feedProps);
            if (isSponsored) {
                host.bindPart(
                        (SponsoredPartDefinition) ServiceLocator.get(
                                11, 9408, param.$ul_mInjection),
                        feedProps);
            } else {
                host.bindPart(
                        (StoryTextPartDefinition) ServiceLocator.get(6, 9433, param.$ul_mInjection),
                        feedProps);
            }
            host.bindPart(
                    (SeeTranslationComponentPartDefinition)
                            ServiceLocator.get(7, 9350, param.$ul_mInjection),
                    feedProps);
            return;
        }
        // With the gate on, a single provided part keyed by ComponentKeyFactory stands in for the
        // whole chain above.
        host.bindProvidedPart(ComponentKeyFactory.create(feedProps), param.sharedPartProvider, feedProps);
    }

    public static void addAlternateStoryParts(FeedAttachedStoryPartDefinition param, MultiRowPartHost host, FeedProps feedProps) {
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.get(
                0, 41425,
                ((StoryGatekeepers) ServiceLocator.get(14, 9441, param.$ul_mInjection)).injectionContext);
        // A second gate picks between a provided part keyed by StoryKeyFactory and the plain
        // footer part, and exactly one of them is bound.
        if (gatekeeperStore.isEnabled(284949605585492L)) {
            host.bindProvidedPart(StoryKeyFactory.create(feedProps), param.alternatePartProvider, feedProps);
            return;
        }
        host.bindPart(
                (StoryFooterPart) ServiceLocator.get(2, 9149, param.$ul_mInjection),
                feedProps);
    }

    @Override
    public final boolean isEligible(Object props) {
        // The filter's answer is passed through unchanged: the part is eligible exactly when
        // isStoryFiltered returns true.
        return this.visibilityChecker.isStoryFiltered((FeedProps) props);
    }
}
