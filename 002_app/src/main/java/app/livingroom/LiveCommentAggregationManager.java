/*
 * Front end for live comment aggregation: it starts hashtag-count and specific-comment count
 * subscriptions, tears them down, and pushes reaction counts and live state to the streaming data
 * wrapper. Each subscribe method maps integer modes to mode strings and sends a count mutation
 * through a registry fetched from the service locator. The registry's query callback then opens
 * the subscription and files its handle under the caller's id. The unsubscribe methods read those
 * per-registry maps, so a handle can be released only after its query callback has run. A null
 * liveVideoId makes both subscribe methods send nothing.
 */
package app.livingroom;

import android.util.Log;
import android.util.SparseArray;

import com.facebook.cameracore.mediapipeline.services.live.implementation.LiveStreamingDataWrapper;
import com.facebook.cameracore.mediapipeline.services.live.interfaces.LiveCommentAggregationCallback;
import com.facebook.cameracore.mediapipeline.services.live.interfaces.Reaction;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class LiveCommentAggregationManager {
    public int reactionTotal;
    /**
     * Last array passed to updateReactionCounts, kept even when it is null.
     */
    public SparseArray reactionCounts;
    public LiveStateNotifier liveStateNotifier;
    /**
     * liveId and liveVideoId are read at call time by both subscribe methods; a null liveVideoId
     * makes them send nothing.
     */
    public int liveId;
    public String liveVideoId;
    public Integer liveState;
    private final static String logTag = LiveCommentAggregationManager.class.getName();
    /**
     * Scope handed to ServiceLocator.getInstance for every registry lookup and reaction lookup.
     */
    private ScopeSnapshot serviceLocator;

    private LiveCommentAggregationManager(InjectorContext injector) {
        serviceLocator = new ScopeSnapshot(4, injector);
        // The notifier keeps a back reference to this manager and holds the data wrapper that
        // state and reaction updates go to.
        liveStateNotifier = new LiveStateNotifier(this);
    }

    public static final LiveCommentAggregationManager create(InjectorContext injector) {
        return new LiveCommentAggregationManager(injector);
    }

    /**
     * Stores the state, then lets the notifier map it and forward it to the data wrapper if one is
     * attached.
     */
    public final void updateLiveState(Integer livestate) {
        liveState = livestate;
        if (liveStateNotifier != null) {
            liveStateNotifier.updateLiveState(livestate);
        }
    }

    /**
     * Releases every handle that both registries hold, specific-comment ones first, then empties
     * both maps.
     */
    public final void unsubscribeAll() {
        SpecificCommentSubscriptionRegistry specificRegistry =
                (SpecificCommentSubscriptionRegistry) ServiceLocator.getInstance(
                        1,
                        24902,
                        serviceLocator
                );
        // Copying the values into a HashSet gives A06 its own collection, independent of the map
        // that is cleared on the next line.
        specificRegistry.subscriptionConnector.A06(new HashSet<>(specificRegistry.pendingSubscriptions.values()));
        specificRegistry.pendingSubscriptions.clear();

        HashtagSubscriptionRegistry hashtagRegistry =
                (HashtagSubscriptionRegistry) ServiceLocator.getInstance(
                        2,
                        24901,
                        serviceLocator
                );
        hashtagRegistry.subscriptionConnector.A06(new HashSet<>(hashtagRegistry.pendingSubscriptions.values()));
        hashtagRegistry.pendingSubscriptions.clear();
    }

    /**
     * Rebuilds the reaction list from a key-to-count SparseArray and sends it to the data wrapper.
     * Entries with a count of zero or less are dropped. For example, keys {1: 5, 2: 0} give a
     * single Reaction carrying the name looked up for key 1 and a count of 5.
     */
    public final void updateReactionCounts(SparseArray sparsearray) {
        reactionCounts = sparsearray;
        if (liveStateNotifier != null && sparsearray != null) {
            ArrayList reactionList = new ArrayList();
            for (int i = 0; i < sparsearray.size(); i++) {
                int key = sparsearray.keyAt(i);
                int count = (Integer) sparsearray.get(key);
                if (count > 0) {
                    // Each kept key is resolved through the DrawableLoader from the service
                    // locator, and the Reaction takes that entry's name.
                    FeedbackReaction facebookReaction =
                            ((DrawableLoader) ServiceLocator.getInstance(
                                    3,
                                    25336,
                                    serviceLocator
                            )).getReaction(key);
                    reactionList.add(new Reaction(
                            facebookReaction.name,
                            count));
                }
            }

            LiveStateNotifier notifier = liveStateNotifier;
            Reaction[] reactions = new Reaction[reactionList.size()];
            reactions = (Reaction[]) reactionList.toArray(reactions);
            // The array is built even when no wrapper is attached; it is delivered only when
            // dataWrapper is set.
            if (notifier.dataWrapper != null) {
                ((LiveStreamingDataWrapper) notifier.dataWrapper).updateReactions(reactions);
            }
        }
    }

    /**
     * Releases one subscription by id. Both registries are checked, since the id may have been
     * filed by either kind of query callback. An id found in both is released from both, and an
     * unknown id does nothing.
     */
    public final void unsubscribe(String subscriptionId) {
        ScopeSnapshot scope = serviceLocator;
        if (subscriptionId != null) {
            // result is ignored
            subscriptionId.equals(null);
        }

        SpecificCommentSubscriptionRegistry specificRegistry =
                (SpecificCommentSubscriptionRegistry) ServiceLocator.getInstance(
                        1,
                        24902,
                        scope
                );
        // The containsKey check means only a stored handle reaches A06.
        if (specificRegistry.pendingSubscriptions.containsKey(subscriptionId)) {
            SubscriptionHandle handle = (SubscriptionHandle) specificRegistry.pendingSubscriptions.get(subscriptionId);
            specificRegistry.subscriptionConnector.A06(Collections.singleton(handle));
            specificRegistry.pendingSubscriptions.remove(subscriptionId);
        }

        // The hashtag registry is fetched with serviceLocator directly; scope, set earlier, holds
        // the same reference.
        HashtagSubscriptionRegistry hashtagRegistry =
                (HashtagSubscriptionRegistry) ServiceLocator.getInstance(
                        2,
                        24901,
                        serviceLocator
                );
        if (hashtagRegistry.pendingSubscriptions.containsKey(subscriptionId)) {
            SubscriptionHandle handle = (SubscriptionHandle) hashtagRegistry.pendingSubscriptions.get(subscriptionId);
            hashtagRegistry.subscriptionConnector.A06(Collections.singleton(handle));
            hashtagRegistry.pendingSubscriptions.remove(subscriptionId);
        }
    }

    /**
     * Requests hashtag counts for the current live video and, through HashtagCountQueryCallback,
     * opens a subscription filed under subscriptionId. matchMode picks the deprecated hashtag mode
     * and matchCount picks the match limit. Any value other than 0 or 1 in either one gives null.
     */
    public final void subscribeHashtagCounts(String subscriptionId,
                                          int matchCount,
                                          boolean caseSensitive,
                                          int matchMode,
                                          LiveCommentAggregationCallback updateCallback) {
        final HashtagSubscriptionRegistry registry =
                (HashtagSubscriptionRegistry) ServiceLocator.getInstance(
                        2,
                        24901,
                        serviceLocator
                );

        // The fields are copied into locals before the mode checks, so the request uses them as
        // they were on entry.
        final String deviceId = registry.deviceId;
        final String videoId = liveVideoId;
        final int liveIdInt = liveId;

        String deprecatedHashtagMode;
        switch (matchMode) {
            case 0: {
                deprecatedHashtagMode = "FIRST_HASHTAG";
                break;
            }
            case 1: {
                deprecatedHashtagMode = "ALL_HASHTAGS";
                break;
            }
            default: {
                deprecatedHashtagMode = null;
                break;
            }
        }

        String hashtagMatchMode;
        switch (matchCount) {
            case 0: {
                hashtagMatchMode = "ONE";
                break;
            }
            case 1: {
                hashtagMatchMode = "UNLIMITED";
                break;
            }
            default: {
                hashtagMatchMode = null;
                break;
            }
        }

        // Example: matchMode 1 with matchCount 0 sends ALL_HASHTAGS with ONE. matchMode 2 sends
        // nothing, and no callback ever fires.
        if (deprecatedHashtagMode != null && hashtagMatchMode != null && videoId != null) {
            LivePlatformHashtagCountMutation mutation =
                    new LivePlatformHashtagCountMutation();
            GQLCallInputCInputShape1S0000000 input =
                    new GQLCallInputCInputShape1S0000000(99);

            input.A0G(deviceId, 3);
            input.A0E(caseSensitive, 14);
            input.A0F(liveIdInt, 14);
            input.A0F(0, 3);
            input.A0G(videoId, 266);
            input.A0G(deprecatedHashtagMode, 126);
            input.A0G(hashtagMatchMode, 274);
            ((GraphQLQuery2) mutation).setParam("input", input);

            // addCallback attaches the query callback to the mutation's future. The subscription
            // is opened only once that callback's onSuccess runs.
            final ListenableFuture future =
                    registry.batchQueryExecutor.execute(GraphQLRequest.of(mutation));
            registry.callbackExecutor.addCallback(
                    future,
                    new HashtagCountQueryCallback(registry,
                            subscriptionId,
                            updateCallback));
        }
    }

    /**
     * Same flow as subscribeHashtagCounts, but it sends match strings and uses the comment modes:
     * matchMode 0, 1 and 2 give EXACT, FIRST_MATCH and ALL_MATCHES, and any other value skips the
     * request.
     */
    public final void subscribeSpecificComments(String subscriptionId,
                                             int matchCount,
                                             boolean caseSensitive,
                                             int matchMode,
                                             String[] matchStrings,
                                             LiveCommentAggregationCallback updateCallback) {
        for (String matchString : matchStrings) {
                Log.e(logTag, "setCountSpecificCommentAggregationQuery String: " + matchString);
        }

        final SpecificCommentSubscriptionRegistry registry =
                (SpecificCommentSubscriptionRegistry) ServiceLocator.getInstance(
                        1,
                        24902,
                        serviceLocator
                );

        // Arrays.asList wraps matchStrings without copying, so the list sent as match_strings is
        // backed by that array.
        List matchStringList = Arrays.asList(matchStrings);
        final String deviceId = registry.deviceId;
        final String videoId = liveVideoId;
        final int liveIdInt = liveId;

        String deprecatedCommentMode;
        switch (matchMode) {
            case 0: {
                deprecatedCommentMode = "EXACT";
                break;
            }
            case 1: {
                deprecatedCommentMode = "FIRST_MATCH";
                break;
            }
            case 2: {
                deprecatedCommentMode = "ALL_MATCHES";
                break;
            }
            default: {
                deprecatedCommentMode = null;
                break;
            }
        }

        String commentMatchMode;
        switch (matchCount) {
            case 0: {
                commentMatchMode = "ONE";
                break;
            }
            case 1: {
                commentMatchMode = "UNLIMITED";
                break;
            }
            default: {
                commentMatchMode = null;
                break;
            }
        }

        // Example: matchMode 2 with matchCount 1 sends ALL_MATCHES and UNLIMITED. A null
        // liveVideoId skips the request even when both modes are valid.
        if (deprecatedCommentMode != null && commentMatchMode != null && videoId != null) {
            LivePlatformCountCommentMutation mutation =
                    new LivePlatformCountCommentMutation();
            GQLCallInputCInputShape1S0000000 input =
                    new GQLCallInputCInputShape1S0000000(100);

            input.A0G(deviceId, 3);
            input.A0E(caseSensitive, 14);
            input.A0B("match_strings", matchStringList);
            input.A0F(liveIdInt, 14);
            input.A0F(0, 3);
            input.A0G(videoId, 266);
            input.A0G(deprecatedCommentMode, 126);
            input.A0G(commentMatchMode, 274);
            ((GraphQLQuery2) mutation).setParam("input", input);

            final ListenableFuture future =
                    registry.batchQueryExecutor.execute(GraphQLRequest.of(mutation));
            // SpecificCommentQueryCallback opens the subscription and records its handle in this
            // registry when the mutation succeeds.
            registry.callbackExecutor.addCallback(
                    future,
                    new SpecificCommentQueryCallback(registry,
                            subscriptionId,
                            updateCallback));
        }
    }
}
