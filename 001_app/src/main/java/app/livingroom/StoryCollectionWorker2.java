/*
 * Drives a small state machine over a story pool and sends batches of polled stories to the feed
 * data loader. The constructor wires transitions among IDLE, WAITING, READY and FETCHING and
 * registers this worker as the machine's listener. The listener callbacks branch on the event
 * ordinal: they send a batch after fetch-more and story-returned events, and before certain events
 * they clear paging state or force a restart batch. pendingStories gathers the keys of stories
 * already sent and is passed to every poll. The config picks a single-pool or multi-pool loader at
 * construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class StoryCollectionWorker2 implements TransitionListener {
    public DataCoordinator coordinator;
    public StoryPool dataLoader;
    public CrfLoaderConfig loaderConfig;
    public final CrfDebugLog logger;
    /**
     * Holds keys of stories sent since the last clear; it goes into every poll, and ordinal 8 in
     * onTransitionOverride empties it.
     */
    private final PoolQuery pendingStories;
    /**
     * A null value counts as more pages to come when sendStoriesToDataLoader decides whether to
     * send.
     */
    public NetworkResponse pagingState;
    public ObservableStateMachine stateMachine;

    /**
     * Only WAITING and FETCHING send a batch; in other states a PRELOAD cause just reports storage
     * preload completed and other causes do nothing.
     */
    private void sendStoriesToDataLoader(FetchCause fetchCause, boolean force) {
        TraceSection.begin("CRFStoryCollectionWorker.sendStoriesToDataLoader");
        try {
            ObservableStateMachine observableStateMachine = this.stateMachine;
            if (observableStateMachine.currentState == PoolState.WAITING || observableStateMachine.currentState == PoolState.FETCHING) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                CrfLoaderConfig crfLoaderConfig = this.loaderConfig;
                // The batch limit is the per-cause entry in fetchTypeDurations, or
                // defaultStoryCount when the cause has none; a limit of 0 or less polls nothing.
                Integer num = (Integer) crfLoaderConfig.fetchTypeDurations.get(fetchCause);
                int storyLimit = num != null ? num : crfLoaderConfig.defaultStoryCount;
                int unseenCount = 0;
                int seenCount = 0;
                int sentCount = 0;
                // Capped at 100 polls, and polls that return null or no story use up an attempt
                // without counting. Example: limit 5, but only 2 usable stories in 100 polls,
                // gives a batch of 2.
                for (int attempt = 0; attempt < 100 && storyLimit > 0; attempt++) {
                    FeedItemModel pollStory = this.dataLoader.pollStory(this.pendingStories);
                    if (pollStory != null && pollStory.getStory() != null) {
                        builder.add((Object) pollStory.getStory());
                        PoolQuery poolQuery = this.pendingStories;
                        // Each sent story's key is recorded before the next poll, so that poll's
                        // query already includes it.
                        poolQuery.keys.add(new DataModelKey(pollStory.getDataModelKey()));
                        // Unseen and seen come from two separate fields, so one story can add to
                        // both counts, to one, or to neither.
                        if (pollStory.visibilityState == VisibilityState2.UNSEEN) {
                            unseenCount++;
                        }
                        if (pollStory.seen) {
                            seenCount++;
                        }
                        sentCount++;
                        if (sentCount >= storyLimit) {
                            break;
                        }
                    }
                }
                ImmutableList build = builder.build();
                NetworkResponse currentPagingState = this.pagingState;
                boolean hasMore = currentPagingState == null ? true : currentPagingState.hasMore;
                // Sends when forced, when the batch has any story, or when paging says no more; an
                // empty batch with more to come is only logged. Example: not forced, 0 stories,
                // hasMore true leads to the log branch and no state change.
                if (force || build.size() >= 1 || !hasMore) {
                    DataCoordinator dataCoordinator = this.coordinator;
                    int poolSize = this.dataLoader.getPoolSize();
                    NewStoriesRequest newStoriesRequest = new NewStoriesRequest(build, fetchCause, poolSize, unseenCount, seenCount, hasMore);
                    FeedDataLoader feedDataLoader = dataCoordinator.messageSender;
                    TraceSection.begin("CRFDataLoaderImpl.processNewStories");
                    try {
                        feedDataLoader.handler.sendMessage(FeedDataLoader.createMessage(new StoryReturnToUiAction(newStoriesRequest)));
                    } finally {
                        TraceSection.end();
                    }
                    // The sent action is applied only on this path, so a batch that is held back
                    // leaves the machine in its current state.
                    this.stateMachine.applyTransition(new StorySentAction());
                    return;
                } else {
                    this.logger.logPairs("CRFStoryCollectionWorker", "exit sendStoriesToDataLoader", "storiesNum", build.size(), "currentState", this.stateMachine.currentState);
                    return;
                }
            } else if (fetchCause == FetchCause.PRELOAD) {
                ((FeedDataLoader) this.coordinator.messageSender).handler.sendMessage(FeedDataLoader.createMessage(new StoragePreloadCompletedAction()));
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Runs after a transition: ordinal 6 sends a batch for the fetch-more cause and may start a
     * tail network fetch, ordinal 13 sends a batch for the returned story's cause, and any other
     * event is only logged.
     */
    public final void onTransitionComplete(Object obj, Object obj2, ValueProvider crfAction) {
        PoolState priorState = (PoolState) obj;
        PoolState currentState = (PoolState) obj2;
        CrfDebugLog.log(this.logger, "CRFStoryCollectionWorker", "WorkerStateMachine#onPostStateTransition", "eventType", crfAction.provideValue(), "priorState", priorState, "currentState", currentState, null, null);
        // Branches on LoaderEvent ordinals, so reordering that enum changes which branch runs.
        switch (((LoaderEvent) crfAction.provideValue()).ordinal()) {
            case 6: {
                // The cast assumes ordinal 6 only arrives with a FetchMoreAction.
                FetchCause fetchCause = ((FetchMoreAction) crfAction).loadType;
                sendStoriesToDataLoader(fetchCause, false);
                TraceSection.begin("CRFStoryCollectionWorker.maybeTriggerTailToad");
                try {
                    // The pool's getMaxPoolSize is compared with prefetchLimit; below it, a tail
                    // fetch with the same cause is queued on the fetcher's executor. Example: 4
                    // against a limit of 10 triggers it, 10 against 10 does not.
                    int unseenStories = this.dataLoader.getMaxPoolSize();
                    int minUnseenStories = this.loaderConfig.prefetchLimit;
                    if (unseenStories < minUnseenStories) {
                        this.logger.logPairs("CRFStoryCollectionWorker", "TriggeringTailToad", "TotalUnSeenStories", unseenStories, "MinNumOfUnSeenStoriesInPool", minUnseenStories);
                        DataCoordinator dataCoordinator = this.coordinator;
                        TraceSection.begin("CRFDataCoordinatorImpl.doTailLoadFromNetwork");
                        try {
                            dataCoordinator.logger.logStart("CRFDataCoordinatorImpl", "doTailLoadFromNetwork");
                            StateHolder2 dataLoaderObserver = dataCoordinator.fetcher;
                            RecentCrfVpvCache recentCrfVpvCache = dataCoordinator.fetchListener;
                            dataLoaderObserver.executor.execute(new TailFetchRunnable(dataLoaderObserver, fetchCause, recentCrfVpvCache));
                        } finally {
                            TraceSection.end();
                        }
                    } else {
                        this.logger.logPairs("CRFStoryCollectionWorker", "NOT TriggeringTailToad", "TotalUnSeenStories", unseenStories, "MinNumOfUnSeenStoriesInPool", minUnseenStories);
                    }
                } finally {
                    TraceSection.end();
                }
                return;
            }
            case 13:
                // The cast assumes ordinal 13 only arrives with a StoryReturnedAction.
                sendStoriesToDataLoader(((StoryReturnedAction) crfAction).loadType, false);
                return;
            default:
                return;
        }
    }

    public final void onTransitionMissing(Object obj, ValueProvider crfAction) {
    }

    /**
     * Runs before a transition is applied, so sendStoriesToDataLoader still sees the state being
     * left; ordinal 11 forces a RESTART batch that goes out even when empty, but only from WAITING
     * or FETCHING.
     */
    public final void onTransitionOverride(Object obj, Object obj2, ValueProvider crfAction) {
        PoolState currentState = (PoolState) obj;
        PoolState nextState = (PoolState) obj2;
        CrfDebugLog.log(this.logger, "CRFStoryCollectionWorker", "WorkerStateMachine#onBeforeStateTransition", "eventType", crfAction.provideValue(), "currentState", currentState, "nextState", nextState, null, null);
        switch (((LoaderEvent) crfAction.provideValue()).ordinal()) {
            case 8:
                // Clearing both together starts paging and sent-story tracking over for the next
                // round.
                this.pagingState = null;
                this.pendingStories.keys.clear();
                return;
            case 11:
                sendStoriesToDataLoader(FetchCause.RESTART, true);
                return;
            default:
                return;
        }
    }

    public StoryCollectionWorker2(DataCoordinator dataCoordinator, CrfLoaderConfig crfLoaderConfig, StoryCollector storyCollector, CrfDebugLog crfDebugLog, APAProviderShape0S0000000 provider, APAProviderShape0S0000000 multiPoolProvider) {
        PoolHelper poolHelper;
        // Transitions: IDLE to WAITING on story returned; READY to FETCHING on fetch more, and
        // READY stays put on story returned; WAITING and FETCHING go to READY on story sent or
        // storage preload completed and stay put on story returned; READY, WAITING and FETCHING go
        // to IDLE on reset.
        ObservableStateMachine observableStateMachine = new ObservableStateMachine(PoolState.IDLE);
        LoaderEvent crfEvent = LoaderEvent.CRF_STORY_RETURNED;
        observableStateMachine.addTransition(PoolState.IDLE, crfEvent, PoolState.WAITING);
        PoolState poolState = PoolState.READY;
        observableStateMachine.addTransition(poolState, LoaderEvent.FETCH_MORE_STORY, PoolState.FETCHING);
        observableStateMachine.addTransition(poolState, crfEvent, poolState);
        LoaderEvent crfEvent2 = LoaderEvent.STORY_SENT_DATA_LOADER;
        observableStateMachine.addTransition(PoolState.WAITING, crfEvent2, poolState);
        observableStateMachine.addTransition(PoolState.FETCHING, crfEvent2, poolState);
        LoaderEvent crfEvent3 = LoaderEvent.RESET;
        observableStateMachine.addTransition(poolState, crfEvent3, PoolState.IDLE);
        observableStateMachine.addTransition(PoolState.WAITING, crfEvent3, PoolState.IDLE);
        PoolState poolState2 = PoolState.FETCHING;
        observableStateMachine.addTransition(poolState2, crfEvent3, PoolState.IDLE);
        observableStateMachine.addTransition(poolState2, crfEvent, poolState2);
        observableStateMachine.addTransition(poolState2, LoaderEvent.STORAGE_PRELOAD_COMPLETED, poolState);
        PoolState poolState3 = PoolState.WAITING;
        observableStateMachine.addTransition(poolState3, crfEvent, poolState3);
        observableStateMachine.addTransition(poolState3, LoaderEvent.STORAGE_PRELOAD_COMPLETED, poolState);
        observableStateMachine.listener = this;
        this.stateMachine = observableStateMachine;
        this.pendingStories = new PoolQuery();
        this.coordinator = dataCoordinator;
        this.loaderConfig = crfLoaderConfig;
        this.logger = crfDebugLog;
        // Without multi-pool, a SingleStoryPool is built from provider; with it, a MultiStoryPool
        // is built from multiPoolProvider.
        if (!crfLoaderConfig.enableMultiPool) {
            new APAProviderShape0S0000000(provider, 73);
            new APAProviderShape0S0000000(provider, 77);
            poolHelper = new PoolHelper(provider);
            this.dataLoader = new SingleStoryPool(storyCollector, crfLoaderConfig, poolHelper);
            return;
        }
        try {
            poolHelper = new PoolHelper(multiPoolProvider);
            this.dataLoader = new MultiStoryPool(crfLoaderConfig, storyCollector, poolHelper, new APAProviderShape0S0000000(multiPoolProvider, 71));
        } catch (Throwable th) {
            throw th;
        }
    }
}
