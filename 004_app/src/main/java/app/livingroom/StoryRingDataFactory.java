/*
 * Decides whether an actor gets a story ring and builds its StoryRingData. createRingData takes
 * the first bucket from the tree list of getLocation, or of getBirthdayInfo when that list is
 * missing or empty. It returns data only for a bucket that has an id, is no older than a day, and
 * whose ring type comes out as THIRD or SECOND. isEnabledForSurface gates the feature on device
 * support and, for surfaces 0, 1, 2 and 4, on one gatekeeper key. getInstance returns one instance
 * per injector context scope.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class StoryRingDataFactory {
    /**
     * Shared across calls and reused through obtain; getInstance reads and writes it only while
     * holding the class lock.
     */
    private static ContextScopedInjection contextScope;

    /**
     * Resolved anew on each isEnabledForSurface call, and the object it yields is cast to
     * DeviceCapabilities.
     */
    private final Provider gatekeeperProvider;

    /**
     * Public so the component's click handler can resolve the story viewer launcher through it.
     */
    public ScopeSnapshot serviceProvider;

    private StoryRingDataFactory(InjectorContext context) {
        this.serviceProvider = new ScopeSnapshot(3, context);
        this.gatekeeperProvider = ProviderFactory2.getProvider(8536, context);
    }

    /**
     * A new factory is built only when enter reports that the scope needs a value; otherwise the
     * value already in the scope is returned. The scope is released on both the normal path and
     * the failing path, and the throwable is rethrown.
     */
    public static final StoryRingDataFactory getInstance(InjectorContext injectorContext) {
        synchronized (StoryRingDataFactory.class) {
            contextScope = ContextScopedInjection.obtain(contextScope);
            ContextScopedInjection scope;
            StoryRingDataFactory storyRingDataFactory;
            try {
                if (contextScope.enter(injectorContext)) {
                    contextScope.value = new StoryRingDataFactory(
                            (InjectorContext) contextScope.getScopeAwareInjector());
                }
                scope = contextScope;
                storyRingDataFactory = (StoryRingDataFactory) scope.value;
            } catch (Throwable th) {
                contextScope.release();
                throw th;
            }
            scope.release();
            return storyRingDataFactory;
        }
    }

    /**
     * Returns null for a null actor, no bucket, a null bucket id, an expired bucket, or a ring
     * type of FIRST.
     */
    public static StoryRingData createRingData(GraphQLActor actor, Integer surface) {
        StoryRingData storyRingData = null;
        GQLTypeModelWTreeShape1S0000000 typedStoryBucket = null;
        if (actor != null) {
            GQLTypeModelWTreeShape1S0000000 location = actor.getLocation();
            ImmutableList buckets;
            // Only the first bucket of whichever list is used is considered; later buckets are
            // ignored.
            if (location == null || (buckets = location.getTreeList(224)).isEmpty()) {
                GQLTypeModelWTreeShape1S0000000 birthdayInfo = actor.getBirthdayInfo();
                if (birthdayInfo != null) {
                    buckets = birthdayInfo.getTreeList(224);
                    if (!buckets.isEmpty()) {
                        typedStoryBucket = (GQLTypeModelWTreeShape1S0000000) buckets.get(0);
                    }
                }
            } else {
                typedStoryBucket = (GQLTypeModelWTreeShape1S0000000) buckets.get(0);
            }
        }

        if (typedStoryBucket != null) {
            String bucketId = typedStoryBucket.getString(392);
            if (bucketId != null && actor != null) {
                // A bucket created at second 1,000,000 stays valid through second 1,086,400 and
                // counts as expired from second 1,086,401.
                long currentEpochTimeSeconds = System.currentTimeMillis() / 1000;
                long bucketCreationEpochTimeSeconds = typedStoryBucket.getLong(24);
                boolean validStoryBucket =
                        !((bucketCreationEpochTimeSeconds + 86400) < currentEpochTimeSeconds);

                if (validStoryBucket) {
                    Integer ringType;
                    // A false flag 340 gives THIRD. Otherwise, a subtree at 555 whose flag 383 is
                    // false gives SECOND, and a missing subtree or a true flag gives FIRST.
                    if (typedStoryBucket.getString(392) != null) {
                        if (!typedStoryBucket.getBoolean(340)) {
                            ringType = IntConstants.THIRD;
                        } else {
                            GQLTypeModelWTreeShape1S0000000 bucketTree = typedStoryBucket.getTreeAt(555);
                            if (bucketTree != null && !bucketTree.getBoolean(383)) {
                                ringType = IntConstants.SECOND;
                            } else {
                                ringType = IntConstants.FIRST;
                            }
                        }
                    } else {
                        ringType = IntConstants.FIRST;
                    }

                    // FIRST means no ring, so such a bucket yields no data.
                    boolean hasValidRingType =
                            ringType == IntConstants.THIRD ||
                                    ringType == IntConstants.SECOND;

                    if (hasValidRingType) {
                        storyRingData = new StoryRingData(
                                ringType,
                                typedStoryBucket.getBoolean(338),
                                typedStoryBucket.getCameraPostType(0),
                                bucketId,
                                surface,
                                actor);
                    }
                }
            }
        }

        return storyRingData;
    }

    /**
     * Whether story rings are enabled for the given display surface.
     */
    public final boolean isEnabledForSurface(Integer surface) {

        if (!((DeviceCapabilities) gatekeeperProvider.get()).isSupported()) {
            return false;
        }

        switch (surface) {
            case 0:
            case 1:
            case 2:
            case 4:
                return ((GatekeeperStore) ServiceLocator.getInstance(2, 41425, serviceProvider))
                        .isEnabled(2306130505734561117L);

            case 3:
                return true;

            default:
                throw new IllegalArgumentException("Given DisplaySurface has no known QE mapping.");
        }
    }
}
