/*
 * Manages the open thread-view sessions, one per instanceId, keyed in pendingRequests to a
 * ThreadSessionState. startSession stores that state and wires the session into several services:
 * the fetch-layer transport, the updates queue, presence for one-to-one threads, and an optional
 * rate-limited GraphQL query. onLoadRequested asks the shared transport to prefetch. The success,
 * failure and upsert handlers merge incoming messages into the session through messageMerger, and
 * deliverState pushes an immutable ThreadViewState snapshot to the session's listener. stopSession
 * undoes those registrations. Every per-session call needs a prior startSession for the same
 * instanceId: stop throws without one, and the other handlers silently ignore unknown ids.
 */
package app.livingroom;

import android.util.LongSparseArray;
import android.content.Context;
import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@UserScoped
public final class FreddieSessionManager {
    /**
     * Shared user-scoped holder. getInstance replaces and reads it only while holding the class
     * lock, and its value field carries the manager for the current scope.
     */
    private static UserScopedInjection instanceHolder;

    /**
     * Passed to transport.registerListener for each session started. It is built with this manager
     * as its argument.
     */
    private final EngineHolder clientCallback;
    /**
     * Stored with the user key in the presence service's listenerIndex, one entry per one-to-one
     * session.
     */
    private final PresenceListener presenceCallback;
    /**
     * Handed to every ThreadSubscriptionHandle that startSession registers in the updates queue.
     */
    private final ThreadViewServiceRef threadCallback;
    /**
     * The fetch layer resolved by the most recent startSession, shared by all sessions. It stays
     * null until the first start, and while null, onLoadRequested fetches nothing and the cursor
     * updates return early.
     */
    public MessengerPrefetchApi transportListener;
    public final MessageListMerger messageMerger;
    /**
     * Maps instanceId to ThreadSessionState. A present key means the session is started. Handlers
     * receiving an absent id do nothing.
     */
    public final LongSparseArray pendingRequests;
    /**
     * Bound to MainThreadExecutor.looper, so any work posted to it runs on that looper's thread.
     */
    public final Handler mainHandler;
    /**
     * Resolved through the actions provider socket and replaced by each startSession. Any
     * stopSession sets it to null, and while it is null sendMarkAsRead sends nothing.
     */
    private ReactionsServiceHolder threadLoader;
    /**
     * Scope handed to every ServiceLocator.getInstance call made by this manager.
     */
    public ScopeSnapshot injector;

    /**
     * Steps run in order: store state, resolve the actions provider and the transport, register
     * with the updates queue, register presence, possibly fire the trigger query, and finally
     * deliver the initial snapshot.
     */
    public final void startSession(FreddieMessengerParams params, MessageEventListener callback) {
        long freddieThreadId = params.instanceId;
        // A second start for the same instanceId without an intervening stop throws
        // IllegalStateException before anything is registered.
        Preconditions.checkState(pendingRequests.indexOfKey(freddieThreadId) < 0);

        ThreadSessionState state = new ThreadSessionState(
                params,
                callback,
                ((StoriesReplyInfoProvider) ServiceLocator.getInstance(3, 17782, injector)).getReplyInfo(params),
                (APAProviderShape) ServiceLocator.getInstance(8, 27053, injector));

        // Stored before any other registration. If a later step throws, the entry stays, and a
        // retry for the same id then fails the check above.
        pendingRequests.put(freddieThreadId, state);

        Context context = (Context) ServiceLocator.getInstance(11, 41359, injector);
        String specName = params.actionsProviderSpec;
        MibActionsProviderSocket sendSocket = new MibActionsProviderSocket(context, specName, new Object[0]);
        // Whatever invokeFirst returns, including null, overwrites threadLoader for the whole
        // manager, not just this session.
        threadLoader = (ReactionsServiceHolder) sendSocket.socketProvider.invokeFirst(sendSocket.socketSpecId, StringConstants5.get(150), sendSocket.args);

        Context context2 = (Context) ServiceLocator.getInstance(11, 41359, injector);
        String specName2 = params.fetchLayerSpec;
        MibFetchLayerProviderSocket fetchSocket = new MibFetchLayerProviderSocket(context2, specName2, new Object[0]);
        MessengerPrefetchApi transport = (MessengerPrefetchApi) fetchSocket.socketProvider.invokeFirst(
                fetchSocket.socketSpecId, StringConstants5.get(151), fetchSocket.args);

        // When the spec named by params.fetchLayerSpec yields no transport, the "default" spec is
        // tried. If that is also null, checkNotNull throws NullPointerException.
        if (transport == null) {
            Context context3 = (Context) ServiceLocator.getInstance(11, 41359, injector);
            MibFetchLayerProviderSocket fetchSocket2 = new MibFetchLayerProviderSocket(context3, "default", new Object[0]);
            transport = (MessengerPrefetchApi) fetchSocket2.socketProvider.invokeFirst(
                    fetchSocket2.socketSpecId, StringConstants5.get(151), fetchSocket2.args);
            Preconditions.checkNotNull(transport);
        }

        Preconditions.checkNotNull(transport);
        // Overwrites the transport for every session, so all later prefetch and unregister calls
        // go to the most recently resolved one.
        this.transportListener = transport;
        transport.registerListener(params, clientCallback);

        MessageQueue2 updatesService = (MessageQueue2)
                ServiceLocator.getInstance(0, 25618, injector);
        ThreadViewServiceRef callbackRef = threadCallback;
        String threadToken = params.threadToken;
        long tid = params.instanceId;
        // The updates queue keeps its own map keyed by the same instanceId. A stale entry left
        // there makes this throw even though the check on this manager's map passed.
        Preconditions.checkState(updatesService.pendingRequests.indexOfKey(tid) < 0);
        ThreadSubscriptionHandle entry = new ThreadSubscriptionHandle(threadToken, callbackRef);
        // The handle is registered whether or not a subscription is made below, so stopSession's
        // matching checkState always finds it.
        updatesService.pendingRequests.put(tid, entry);

        // A live subscription is opened only when the params ask for updates and the experiment
        // gate is off for these params.
        if (params.subscribeToUpdates) {
            ExperimentGate8 experiment = (ExperimentGate8) ServiceLocator.getInstance(4, 25585,
                    updatesService.injector);
            if (!experiment.isEnabledFor(params)) {
                MessageQueue2.subscribeToThread(updatesService, tid, entry);
            }
        }

        ThreadKey threadKey = state.params.threadKey;
        // Presence is tracked only for non-group threads whose state yields a user key. Other
        // sessions never enter listenerIndex.
        if (!threadKey.isGroup()) {
            PresenceService presenceService = (PresenceService) ServiceLocator.getInstance(1, 25624, injector);
            UserKey userKey = ThreadSessionState.getUserKey(state);
            PresenceListener presenceListener = presenceCallback;
            if (userKey != null) {
                // Both flags are read before the put. wasEmpty lets only the first subscriber
                // schedule expiry, and alreadyUserConnected prevents a second subscribe when
                // another session already watches the same user. For example, if sessions A and B
                // both view user U, A subscribes and B does not.
                boolean wasEmpty = presenceService.userSubscribers.isEmpty();
                boolean alreadyUserConnected = presenceService.userSubscribers.containsKey(userKey);
                presenceService.userSubscribers.put(userKey, freddieThreadId);
                presenceService.listenerIndex.put(freddieThreadId, new UserListenerRef(userKey, presenceListener));

                PresenceSubscriptionManager subManager = (PresenceSubscriptionManager)
                        ServiceLocator.getInstance(0, 26077, presenceService.injector);
                // A refresh runs only when nothing is known or in flight for the user: no cached
                // presence, no last-seen value, not pending and not blocked.
                if (subManager.presenceCache.get(userKey, userKey) == null
                        && subManager.lastSeenCache.get(userKey) == null
                        && !subManager.pendingKeys.contains(userKey)
                        && !subManager.blockedKeys.contains(userKey)) {
                    subManager.refresh();
                }

                TtrcTracker perfLogger = (TtrcTracker)
                        ServiceLocator.getInstance(2, 25587, presenceService.injector);
                perfLogger.logStage("on_presence_subscription");

                if (!alreadyUserConnected) {
                    ((PresenceSubscriptionManager) ServiceLocator.getInstance(0, 26077, presenceService.injector))
                            .subscribe(userKey, presenceService.presenceSource);
                }

                // Schedules expireRunnable 60000 ms (60 s) after the subscriber set goes from
                // empty to non-empty. stopSession cancels it once the set empties again.
                if (wasEmpty) {
                    presenceService.handler.postDelayed(presenceService.expireRunnable, 60000L);
                }
            }
        }

        FreddieTriggerLogger triggerLogger = (FreddieTriggerLogger) ServiceLocator.getInstance(10, 25596, injector);
        FeatureGate13 featureGate = (FeatureGate13) ServiceLocator.getInstance(1, 25815, triggerLogger.moduleHolder);
        // The trigger query is considered only when this feature gate is off and the experiment
        // flag is on.
        if (!featureGate.isEnabled()) {
            ExperimentGate8 expGate = (ExperimentGate8) ServiceLocator.getInstance(2, 25585, triggerLogger.moduleHolder);
            if (expGate.config.getBoolean(289579580335431L)) {
                RateLimiter rateLimiter = (RateLimiter) ServiceLocator.getInstance(6, 24757, triggerLogger.moduleHolder);
                boolean shouldFetch;
                synchronized (rateLimiter) {
                    // Read under the limiter's lock. It is strictly greater, so when now equals
                    // nextAllowedMs no fetch is made. Nothing in this method advances
                    // nextAllowedMs.
                    shouldFetch = rateLimiter.clock.now() > rateLimiter.nextAllowedMs;
                }

                if (shouldFetch) {
                    GQSQStringShape queryInput = new GQSQStringShape(386);
                    queryInput.setStringParam("MIB_THREADVIEW", 41);
                    queryInput.setBooleanParam("is_messenger_installed", false);
                    NtContextProvider ntProvider = (NtContextProvider) ServiceLocator.getInstance(3, 26097,
                            triggerLogger.moduleHolder);
                    queryInput.setParam(ntProvider.getNtContext(), 8);

                    GraphQLRequest request = GraphQLRequest.fromQuery(queryInput);
                    GraphServiceClient graphClient = (GraphServiceClient) ServiceLocator.getInstance(4, 27315,
                            triggerLogger.moduleHolder);
                    // Fire-and-forget. The response is handled by MibThreadViewCallback on
                    // triggerLogger.executor, and startSession does not wait for it.
                    FutureCallbacks.addCallback(graphClient.submit(request),
                            new MibThreadViewCallback(triggerLogger),
                            triggerLogger.executor);
                }
            }
        }

        // Pushes the freshly built state to the listener before any fetch has been requested.
        deliverState(this, state);
    }

    public final void stopSession(FreddieMessengerParams params) {
        long freddieThreadId = params.instanceId;
        LongSparseArray requests = pendingRequests;
        int index = requests.indexOfKey(freddieThreadId);
        // Stopping an id that was never started, or was already stopped, throws
        // IllegalStateException before any cleanup.
        Preconditions.checkState(index >= 0);

        ThreadMetadataStore threadMetadata = (ThreadMetadataStore) ServiceLocator.getInstance(6, 25601, injector);
        Long tid = params.threadKey.getFbid();
        // The participant cache is keyed by thread fbid, not instanceId. Stopping one of two
        // sessions on the same thread removes the entry for both.
        threadMetadata.cache.remove(tid);
        requests.removeAt(index);

        MessengerPrefetchApi transport = transportListener;
        // Unregistration goes to the current shared transport, which may be one resolved by a
        // later startSession.
        if (transport != null) {
            transport.unregisterListener(params);
        }

        MessageQueue2 updatesService = (MessageQueue2)
                ServiceLocator.getInstance(0, 25618, injector);
        LongSparseArray updatesRequests = updatesService.pendingRequests;
        int reqIndex = updatesRequests.indexOfKey(params.instanceId);
        Preconditions.checkState(reqIndex >= 0);
        ThreadSubscriptionHandle entry = (ThreadSubscriptionHandle) updatesRequests.valueAt(reqIndex);
        updatesRequests.removeAt(reqIndex);

        ExperimentGate8 expGate = (ExperimentGate8) ServiceLocator.getInstance(4, 25585, updatesService.injector);
        // A subscription is cancelled only when the gate is off and the handle holds a
        // subscription. The updates entry itself is removed in every case.
        if (!expGate.isEnabledFor(params)) {
            SubscriptionHandle sub = entry.subscription;
            if (sub != null) {
                GraphQLSubscriptionConnector graphConn = (GraphQLSubscriptionConnector)
                        ServiceLocator.getInstance(0, 33618, updatesService.injector);
                graphConn.unsubscribe(sub);
            }
        }

        PresenceService presenceService = (PresenceService) ServiceLocator.getInstance(1, 25624, injector);
        LongSparseArray listenerIndex = presenceService.listenerIndex;
        int presIndex = listenerIndex.indexOfKey(freddieThreadId);
        // Only sessions that registered presence in startSession have an entry. Group threads and
        // sessions without a user key skip this block.
        if (presIndex >= 0) {
            UserKey userKey = ((UserListenerRef) listenerIndex.valueAt(presIndex)).userKey;
            listenerIndex.removeAt(presIndex);
            // Removes only this session's id for the user. The user stays subscribed while other
            // sessions still map to the same key.
            presenceService.userSubscribers.remove(userKey, freddieThreadId);

            // The server-side presence subscription is dropped only when no session is left
            // watching this user.
            if (!presenceService.userSubscribers.containsKey(userKey)) {
                ((PresenceSubscriptionManager) ServiceLocator.getInstance(0, 26077, presenceService.injector))
                        .unsubscribe(userKey, presenceService.presenceSource);
            }
            if (presenceService.userSubscribers.isEmpty()) {
                presenceService.handler.removeCallbacks(presenceService.expireRunnable);
            }
        }

        // Cleared even when other sessions are still open, so their sendMarkAsRead calls do
        // nothing until another startSession sets it again.
        threadLoader = null;
    }

    public final void onLoadRequested(FreddieMessengerParams params, int fetchType) {
        // Requests for an id that is not started are dropped silently.
        ThreadSessionState state = (ThreadSessionState) pendingRequests.get(params.instanceId);
        if (state != null) {
            // Marks the session as fetching and clears any earlier error. This is not delivered
            // here, so the listener sees it only on the next deliverState.
            state.fetchState = 1;
            state.error = null;

            // fetchType maps to the transport's mode as follows: 3 becomes 1 and 1 becomes 3. Any
            // other type becomes 2 when anchorTimestamp is 0, otherwise 9. For example, fetchType
            // 0 with anchorTimestamp 1700 gives mode 9.
            int fetchMode;
            if (fetchType == 3) {
                fetchMode = 1;
            } else if (fetchType != 1) {
                fetchMode = (params.anchorTimestamp == 0L) ? 2 : 9;
            } else {
                fetchMode = 3;
            }

            // For modes 1 and 2 only, the running performance marker gets a one-hour
            // "initial_load" timeout and a fetch-start stage is logged.
            if (fetchMode == 2 || fetchMode == 1) {
                TtrcTracker perfLogger = (TtrcTracker)
                        ServiceLocator.getInstance(7, 25587, injector);
                // The marker is read and used under the tracker's lock, the same lock under which
                // failure handling finishes and clears it.
                synchronized (perfLogger) {
                    PerformanceMarker marker = perfLogger.marker;
                    if (marker != null) {
                        marker.addTimeout("initial_load", 1L, TimeUnit.HOURS);
                    }
                }

                TtrcTracker perfLogger2 = (TtrcTracker)
                        ServiceLocator.getInstance(7, 25587, injector);
                perfLogger2.logStage("on_network_data_fetch_start");
            }

            MessengerPrefetchApi transport = transportListener;
            // Without a transport nothing is requested, and fetchState stays at 1 until something
            // else changes it.
            if (transport != null) {
                transport.prefetchMessages(params, fetchMode);
            }
        }
    }

    /**
     * Ensures the list's leading sort marker matches the wanted order, merging in a new marker
     * when the two differ.
     */
    private void applyForcedSortOrder(ThreadSessionState state) {
        ExperimentGate8 expGate = (ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector);
        int sortOrder;
        if (expGate.config.getBoolean(289579580466505L)) {
            FreddieMessengerParams params = state.params;
            sortOrder = params.sortOrder;
            int threadType = state.threadContext.threadType;
            // When the gate is on and params give no order (0), the order is derived from the
            // thread type: types 1 and 5 give 3, types 3 and 4 give 4, type 6 gives 6, and
            // anything else stays 0.
            if (sortOrder == 0) {
                switch (threadType) {
                    case 1:
                    case 5:
                        sortOrder = 3;
                        break;
                    case 3:
                    case 4:
                        sortOrder = 4;
                        break;
                    case 6:
                        sortOrder = 6;
                        break;
                    default:
                        sortOrder = 0;
                        break;
                }
            }
        } else {
            sortOrder = state.params.sortOrder;
        }

        Message2 firstMsg = state.messages.isEmpty() ? null : (Message2) state.messages.get(0);
        int currentSortOrder;
        // The current order is taken only from a ThreadMarkerMessage at index 0. Any other first
        // message, or an empty list, counts as order 0.
        if (firstMsg instanceof ThreadMarkerMessage) {
            currentSortOrder = ((ThreadMarkerMessage) state.messages.get(0)).sortOrder;
        } else {
            currentSortOrder = 0;
        }

        // For example, thread type 3 with params order 0 and a plain first message gives wanted 4
        // against current 0, so a marker with order 4 is merged in. Equal orders leave the list
        // untouched.
        if (sortOrder != currentSortOrder) {
            MessageListMerger merger = messageMerger;
            ImmutableList messages = state.messages;
            SortOrderMarkerBuilder markerBuilder = new SortOrderMarkerBuilder();
            markerBuilder.sortOrder = sortOrder;
            // One-to-one threads label the marker with the thread name. Group threads get a null
            // label.
            markerBuilder.label = state.params.threadKey.isGroup() ? null : state.threadContext.threadName;
            MergeResult mergeResult = new MergeResult();
            state.messages = ImmutableList.copyOf(merger.merge(messages, Collections.singletonList(markerBuilder.build()), mergeResult));
        }
    }

    /**
     * Merges a thread-context marker into the list when the gate is on and there are no newer
     * pages left to load.
     */
    private void appendThreadKeyMarker(ThreadSessionState state) {
        Message2 lastMsg = state.messages.isEmpty()
                ? null
                : (Message2) state.messages.get(state.messages.size() - 1);

        ExperimentGate8 expGate = (ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector);
        if (expGate.config.getBoolean(286809326099237L) && !state.hasNewer) {
            boolean shouldAppend = true;
            // Skips the merge when the last message is already a NullStateRenderInput with an
            // equal threadContext, so repeated calls do not stack markers. A changed context does
            // get a new one.
            if (lastMsg instanceof NullStateRenderInput) {
                NullStateRenderInput nullState = (NullStateRenderInput) lastMsg;
                if (Objects.equal(nullState.threadContext, state.threadContext)) {
                    shouldAppend = false;
                }
            }

            if (shouldAppend) {
                MessageListMerger merger = messageMerger;
                ImmutableList messages = state.messages;
                ThreadKeyMarkerBuilder markerBuilder = new ThreadKeyMarkerBuilder();
                markerBuilder.threadContext = state.threadContext;
                MergeResult result = new MergeResult();
                state.messages = ImmutableList.copyOf(merger.merge(messages, Collections.singletonList(markerBuilder.build()), result));
            }
        }
    }

    private void sendMarkAsRead(ThreadSessionState state) {
        Message2 realMsg = null;
        // Picks the first message in list order that is not a ThreadMarkerMessage. A list of only
        // markers sends nothing.
        for (int i = 0; i < state.messages.size(); i++) {
            Message2 msg = (Message2) state.messages.get(i);
            if (!(msg instanceof ThreadMarkerMessage)) {
                realMsg = msg;
                break;
            }
        }

        if (realMsg != null) {
            Integer type = realMsg.typeId;
            // Messages whose typeId is any of these four VisibilityState2 values never trigger a
            // read receipt.
            if (type != VisibilityState2.STATE_A
                    && type != VisibilityState2.STATE_B
                    && type != VisibilityState2.STATE_C
                    && type != VisibilityState2.STATE_D) {
                ReactionsServiceHolder threadLoader = this.threadLoader;
                // Needs the actions provider from startSession. After any stopSession it is null
                // and the receipt is skipped.
                if (threadLoader != null) {
                    FreddieMessengerParams params = state.params;
                    long timestamp = realMsg.timestamp;
                    ComposerExecutorHolder composerExecutor = (ComposerExecutorHolder)
                            ServiceLocator.getInstance(0, 24683, threadLoader.injector);

                    GQLCallInputCInputShape inputShape = new GQLCallInputCInputShape(353);
                    inputShape.setStringField(params.viewerId, 189);
                    inputShape.putString("read_state", "MARK_READ");
                    // The read watermark is the chosen message's timestamp, sent as a decimal
                    // string, together with the thread fbid.
                    inputShape.putString("message_watermark_timestamp", String.valueOf(timestamp));
                    inputShape.putString("thread_id_or_other_user_fbid", String.valueOf(params.threadKey.getFbid()));

                    GraphQLQueryInput queryInput = new GraphQLQueryInput();
                    ((GraphQLQuery2) queryInput).setArgument("input", inputShape);

                    MutationRequest request = new MutationRequest(queryInput);
                    // The mutation runs asynchronously with the default cache policy. Its outcome
                    // goes only to ThreadMarkReadCallback, and the session state is not changed
                    // here.
                    FutureCallbacks.addCallback(composerExecutor.bridge.execute(request, GraphQlCachePolicy.DEFAULT),
                            new ThreadMarkReadCallback(), composerExecutor.executor);
                }
            }
        }
    }

    private void updateHasOlder(ThreadSessionState state, ThreadFetchResult result, int fetchType) {
        if (transportListener == null) {
            return;
        }

        // Any other fetch type overwrites the cursor, even with null. For example, a fetchType 7
        // result with no older cursor sets hasOlder to false.
        boolean isInitialFetch = fetchType == 2;

        // An initial fetch keeps a cursor that is already known.
        if (!isInitialFetch || state.olderCursor == null) {
            state.olderCursor = result.olderCursor;
            state.hasOlder = state.olderCursor != null;
        }
    }

    private void updateHasNewer(ThreadSessionState state, ThreadFetchResult result, int fetchType) {
        if (transportListener == null) {
            return;
        }

        // Mirrors updateHasOlder for the newer direction. fetchType 2 keeps an already known
        // cursor, and every other type overwrites it and recomputes hasNewer.
        boolean isInitialFetch = fetchType == 2;

        if (!isInitialFetch || state.newerCursor == null) {
            state.newerCursor = result.newerCursor;
            state.hasNewer = state.newerCursor != null;
        }
    }

    /**
     * Returns the timestamp of the first message in list order that is neither a marker nor one of
     * the four excluded types, or null if there is none. The refresh path uses it to widen its
     * lower bound.
     */
    public static Long getFirstMessageTimestamp(ThreadSessionState state) {
        for (int i = 0; i < state.messages.size(); i++) {
            Message2 msg = (Message2) state.messages.get(i);
            if (!(msg instanceof ThreadMarkerMessage)) {
                Integer type = msg.typeId;
                if (type != VisibilityState2.STATE_A
                        && type != VisibilityState2.STATE_B
                        && type != VisibilityState2.STATE_C
                        && type != VisibilityState2.STATE_D) {
                    return msg.timestamp;
                }
            }
        }
        return null;
    }

    public static final FreddieSessionManager getInstance(InjectorContext ctx) {
        // Creation and lookup are serialized on the class lock, so concurrent callers in one scope
        // get the same instance.
        synchronized (FreddieSessionManager.class) {
            instanceHolder = UserScopedInjection.obtain(instanceHolder);
            try {
                // enter returns true when this scope has no manager yet. Only then is one built,
                // with the holder's scope-aware injector.
                if (instanceHolder.enter(ctx)) {
                    InjectorContext scoped = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new FreddieSessionManager(scoped);
                }
                UserScopedInjection holder = instanceHolder;
                return (FreddieSessionManager) holder.value;
            } finally {
                // release runs even if the constructor throws, so the holder is not left entered.
                instanceHolder.release();
            }
        }
    }

    private FreddieSessionManager(InjectorContext ctx) {
        // The callback objects capture this manager before its other fields are assigned.
        clientCallback = new EngineHolder(this);
        threadCallback = new ThreadViewServiceRef(this);
        presenceCallback = new PresenceListener(this);
        pendingRequests = new LongSparseArray();
        messageMerger = new MessageListMerger(new MergeStrategy());
        mainHandler = new Handler(MainThreadExecutor.looper);
        threadLoader = null;
        transportListener = null;
        injector = new ScopeSnapshot(13, ctx);
    }

    /**
     * Drops messages older than {@code since} and applies the thread's participant nicknames.
     */
    private ImmutableList applyDataTransforms(ImmutableList messages, long since,
                                              ThreadSessionState state, Integer tracingId) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iter = ((ImmutableList) messages).iterator();
        while (iter.hasNext()) {
            Message2 msg = (Message2) iter.next();
            // A message timestamped exactly at since is kept. Only strictly older ones are
            // dropped.
            boolean beforeRange = msg.timestamp < since;
            if (!beforeRange) {
                Participant participant = msg.sender;
                String participantId = participant.id;
                // Only senders with an entry in the context's nickname map are rebuilt. Other
                // messages are added as the same instances.
                if (state.threadContext.participantNicknames.containsKey(participantId)) {
                    ParticipantBuilder2 pb = new ParticipantBuilder2(participant);
                    Object nickname = state.threadContext.participantNicknames.get(participantId);
                    pb.nickname = (String) nickname;
                    Participant newParticipant = new Participant(pb);
                    MessageBuilder mb = msg.toBuilder();
                    mb.sender = newParticipant;
                    // prepare is called on the builder before build, after the sender has been
                    // replaced.
                    mb.prepare();
                    builder.add(mb.build());
                } else {
                    builder.add(msg);
                }
            }
        }

        ImmutableList result = builder.build();

        TtrcTracker perfLogger;
        // This stage is logged only while the session is in initialLoadPhase 1.
        if (state.initialLoadPhase == 1) {
            perfLogger = (TtrcTracker) ServiceLocator.getInstance(7, 25587, injector);
            perfLogger.logStage("on_data_transformed_finished");
        }

        ScopedServiceI scoped = (ScopedServiceI) ServiceLocator.getInstance(5, 17005, injector);
        // The trace point is recorded only when the caller passed a tracing id. Only the
        // first-load path in onSuccessfulGraphServiceResult does.
        if (tracingId != null) {
            QuickPerformanceLogger qpLogger = (QuickPerformanceLogger)
                    ServiceLocator.getInstance(1, 41587, scoped.services);
            int id = tracingId.intValue();
            qpLogger.markerPoint(35913730, id, "on_data_transformed_finished");
        }

        // onLoadStatus(2) fires only when something survived the time filter. An all-filtered or
        // empty page does not notify.
        if (!result.isEmpty()) {
            ThreadLoadCallback callback = state.threadLoadCallback;
            if (callback != null) {
                callback.onLoadStatus(2);
            }
        }

        return result;
    }

    public static void deliverState(FreddieSessionManager manager, ThreadSessionState state) {
        MessageEventListener listener = (MessageEventListener) state.listenerRef.get();
        // When the listener reference yields null, nothing is delivered, and resultExtras is kept
        // for a later delivery.
        if (listener != null) {
            if (ThreadSessionState.getUserKey(state) != null) {
                PresenceService presenceService = (PresenceService) ServiceLocator.getInstance(1, 25624, manager.injector);
                UserKey userKey = ThreadSessionState.getUserKey(state);
                // Refreshes the context's presence from the presence service before the snapshot,
                // so each delivery carries the latest known presence.
                updatePresence(state, PresenceService.resolvePresence(presenceService, userKey,
                        userKey != null
                                ? ((PresenceSubscriptionManager) ServiceLocator.getInstance(0, 26077, presenceService.injector))
                                        .getPresence(userKey)
                                : UserPresence.EMPTY));
            }
            MessageEvent event = new MessageEvent();
            // The snapshot copies the current fields. Later changes to state replace these fields
            // rather than altering the snapshot.
            event.payload = new ThreadViewState(state.fetchState, state.secondaryFetchState,
                    state.threadContext, state.messages, state.hasNewer, state.hasOlder, state.displayFlags,
                    state.threadLoadCallback, state.error, state.resultExtras);
            listener.onEvent(event);
            // Extras are sent only once. Subsequent deliveries carry null until a new result sets
            // them again.
            state.resultExtras = null;
        }
    }

    public static boolean updatePresence(ThreadSessionState state, ThreadPresence presence) {
        // An UNSET active state is ignored. The context is rebuilt only when the presence object
        // differs by reference, and true is returned only then.
        if (presence.activeState != TriState.UNSET) {
            ThreadContext threadContext = state.threadContext;
            if (threadContext.presence != presence) {
                ThreadContextBuilder contextBuilder = new ThreadContextBuilder(threadContext);
                contextBuilder.presence = presence;
                state.threadContext = new ThreadContext(contextBuilder);
                return true;
            }
        }
        return false;
    }

    public void onGraphServiceFailure(long instanceId, int fetchType, Throwable error) {
        ThreadSessionState state = (ThreadSessionState) pendingRequests.get(instanceId);
        if (state != null) {
            // fetchType 6 records failure in secondaryFetchState. Every other type records it in
            // fetchState. Both use value 2, the same value a success uses.
            if (fetchType != 6) {
                state.fetchState = 2;
            } else {
                state.secondaryFetchState = 2;
            }
            switch (fetchType) {
                case 0:
                    // Type 0 stores the raw error unwrapped.
                    state.error = error;
                    break;
                case 1:
                case 2:
                case 3:
                    // The first failure while in phase 0 moves the session to phase 1 and finishes
                    // the performance marker with a reason from the string table, then clears the
                    // marker so it cannot be finished twice. Later failures move the session to
                    // phase 2.
                    if (state.initialLoadPhase == 0) {
                        state.initialLoadPhase = 1;
                        TtrcTracker perfLogger = (TtrcTracker)
                                ServiceLocator.getInstance(7, 25587, injector);
                        String reason = StringTable.get(332);
                        synchronized (perfLogger) {
                            PerformanceMarker marker = perfLogger.marker;
                            if (marker != null) {
                                marker.finish(reason);
                                perfLogger.marker = null;
                            }
                        }
                    } else {
                        state.initialLoadPhase = 2;
                    }
                    // Types 4 to 9 each wrap the error in an exception class for that kind of
                    // fetch. Types 1 to 3 use InitialFetchException.
                    state.error = new InitialFetchException(error);
                    break;
                case 4:
                case 5:
                    state.error = new NewerMessagesFetchException(error);
                    state.initialLoadPhase = 2;
                    break;
                case 6:
                case 7:
                    state.error = new OlderMessagesFetchException(error);
                    state.initialLoadPhase = 2;
                    break;
                case 8:
                    state.error = new RefreshFetchException(error);
                    state.initialLoadPhase = 2;
                    break;
                case 9:
                    if (state.initialLoadPhase == 0) {
                        state.initialLoadPhase = 1;
                    } else {
                        state.initialLoadPhase = 2;
                    }
                    state.error = new AroundMessageFetchException(error);
                    break;
                // Unknown types keep whatever error was already set. fetchState has still been
                // updated above.
                default:
                    break;
            }
            deliverState(this, state);
        }
    }

    public void onMessageUpserted(long instanceId, ImmutableList messages, boolean applyImmediately) {
        ThreadSessionState state = (ThreadSessionState) pendingRequests.get(instanceId);
        if (state != null) {
            Iterator iter = ((ImmutableList) messages).iterator();
            // Post-processing is skipped only if every message is already POST_PROCESSED or
            // POST_PROCESSED_UNCHANGED. Otherwise the whole batch is processed, including messages
            // that were already done.
            boolean allPostProcessed = true;
            while (iter.hasNext()) {
                ProcessingState processingState = ((Message2) iter.next()).processingState;
                if (processingState != ProcessingState.POST_PROCESSED
                        && processingState != ProcessingState.POST_PROCESSED_UNCHANGED) {
                    allPostProcessed = false;
                    break;
                }
            }
            if (!allPostProcessed) {
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator processIter = ((ImmutableList) messages).iterator();
                while (processIter.hasNext()) {
                    Message2 msg = (Message2) processIter.next();
                    builder.add(((MessagePostProcessor) ServiceLocator.getInstance(9, 25608, injector)).process(msg));
                }
                messages = builder.build();
            }
            // Until the first result arrives, upserts are held back and merged later.
            if (!state.loaded && !applyImmediately) {
                // Held-back upserts are applied only by the success path for fetch types 1, 2, 3
                // and 9, which merges and empties pendingUpserts.
                state.pendingUpserts = messageMerger.merge(state.pendingUpserts, messages, new MergeResult());
                return;
            }
            state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages, messages, new MergeResult()));
            // With the gate on, annotations are recomputed over the whole merged list from the
            // current participants, not just over the upserted messages.
            if (((ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector)).isAnnotationEnabled(state.params)) {
                ImmutableList participants = state.threadContext.participants;
                state.messages = MessageAnnotator.applyAnnotations(state.messages,
                        ((MessageAnnotator) ServiceLocator.getInstance(4, 25623, injector))
                                .computeAnnotations(participants, state.params));
            }
            sendMarkAsRead(state);
            deliverState(this, state);
        }
    }

    public void onSuccessfulGraphServiceResult(long instanceId, ThreadFetchResult result, int fetchType) {
        ThreadSessionState state = (ThreadSessionState) pendingRequests.get(instanceId);
        if (state != null) {
            // The load tracker is stopped on every result for the session, including page and
            // refresh fetches.
            state.loadTracker.stop();
            ScopedServiceI tracer = (ScopedServiceI) ServiceLocator.getInstance(5, 17005, injector);
            String instanceIdValue = String.valueOf(state.params.instanceId);
            Integer tracingId;
            // A tracing id is made only when the gatekeeper allows it. The id is the hash of a
            // fresh trace id and is used to start, annotate and end one performance marker.
            if (!((GatekeeperStore) ServiceLocator.getInstance(0, 49377, tracer.services)).getBoolean(818, false)) {
                tracingId = null;
            } else {
                int hashCode = TraceIds.newId().hashCode();
                ((QuickPerformanceLogger) ServiceLocator.getInstance(1, 41587, tracer.services))
                        .markerStart(35913730, hashCode, "PARAM_FREDDIE_INSTANCE_ID", instanceIdValue);
                ((QuickPerformanceLogger) ServiceLocator.getInstance(1, 41587, tracer.services))
                        .markerAnnotate(35913730, hashCode, "START_PROCESSING_MESSAGES", instanceIdValue);
                tracingId = hashCode;
            }
            // Captured before loaded is set below, so it is true only for the session's first
            // successful result.
            boolean isFirstResult = !state.loaded;
            if (fetchType != 6) {
                state.fetchState = 2;
            } else {
                state.secondaryFetchState = 2;
            }
            state.loaded = true;
            state.error = null;
            // A null result changes only the fetch flags, loaded and error, then falls through to
            // pending-message merging and delivery.
            if (result != null) {
                state.resultExtras = result.extras;
                switch (fetchType) {
                    case 1:
                    case 2:
                    case 3:
                    case 9: {
                        // For fetch types 1 and 2 with the gate off, a second such success on one
                        // session throws IllegalStateException.
                        if ((fetchType == 2 || fetchType == 1)
                                && !((ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector)).isEnabledFor(state.params)) {
                            Preconditions.checkState(isFirstResult);
                        }
                        // The first first-load result moves phase 0 to 1. Any later result of
                        // these types moves the session to phase 2.
                        if (state.initialLoadPhase == 0) {
                            state.initialLoadPhase = 1;
                            ((TtrcTracker) ServiceLocator.getInstance(7, 25587, injector))
                                    .logStage("on_network_data_fetch_response");
                        } else {
                            state.initialLoadPhase = 2;
                        }
                        ThreadInfo info = result.threadInfo;
                        if (info != null) {
                            int threadSubtype = info.threadSubtype;
                            ThreadContext currentContext = state.threadContext;
                            ThreadContextBuilder contextBuilder = new ThreadContextBuilder(currentContext);
                            contextBuilder.subtitle = info.threadSubtitle;
                            contextBuilder.pictureUri = info.threadImageUrl;
                            contextBuilder.lastActiveStatus = info.lastActiveStatus;
                            contextBuilder.threadName = info.threadTitle;
                            contextBuilder.presence = info.presence;
                            contextBuilder.participants = info.participants;
                            contextBuilder.isMessengerUser = info.isMessengerUser;
                            contextBuilder.isOtherUserBlockedOnFacebook = info.isOtherUserBlocked;
                            // These checks make a missing value for a required context field throw
                            // immediately instead of producing a context with a null there.
                            NullChecks.checkNotNull(contextBuilder.isOtherUserBlockedOnFacebook, "isOtherUserBlockedOnFacebook");
                            contextBuilder.isOtherUserBlockedOnMessenger = info.isOtherUserBlockedOnMessenger;
                            NullChecks.checkNotNull(contextBuilder.isOtherUserBlockedOnMessenger, "isOtherUserBlockedOnMessenger");
                            contextBuilder.isNotificationMuted = info.isNotificationMuted;
                            NullChecks.checkNotNull(contextBuilder.isNotificationMuted, "isNotificationMuted");
                            int threadType = info.threadType;
                            contextBuilder.threadType = threadType;
                            contextBuilder.threadSubtype = threadSubtype;
                            String uiStyle = state.params.threadStyle;
                            // A null style is normalized to "mib_style_unset", so messagingUiStyle
                            // is never null.
                            if (uiStyle == null || "mib_style_unset".equals(uiStyle)) {
                                uiStyle = "mib_style_unset";
                            }
                            contextBuilder.messagingUiStyle = uiStyle;
                            NullChecks.checkNotNull(uiStyle, "messagingUiStyle");
                            contextBuilder.blockedUsersOnGroupThread = info.blockedUsers;
                            NullChecks.checkNotNull(contextBuilder.blockedUsersOnGroupThread, "blockedUsersOnGroupThread");
                            contextBuilder.themeId = info.themeId;
                            contextBuilder.customEmoji = info.customEmoji;
                            contextBuilder.bubbleColor = info.bubbleColor;
                            contextBuilder.participantNicknames = info.participantNicknames;
                            NullChecks.checkNotNull(contextBuilder.participantNicknames, "participantNicknames");
                            // The composer fields are recomputed only with the gate on. Otherwise
                            // the values copied from the current context stay.
                            if (((ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector)).config.getBoolean(289579580466505L)) {
                                FreddieMessengerParams params = state.params;
                                contextBuilder.composerEnabled = ThreadCapabilities.isComposerEnabled(!params.readOnly, threadType);
                                contextBuilder.composerMode = ThreadCapabilities.getComposerMode(params.composerMode, threadType);
                            }
                            state.threadContext = new ThreadContext(contextBuilder);
                            ImmutableList participants = state.threadContext.participants;
                            // Participants are indexed by id in the metadata cache under the
                            // thread fbid. stopSession removes that entry.
                            if (participants != null) {
                                ImmutableMap.Builder participantsById = ImmutableMap.builder();
                                Iterator participantIter = participants.iterator();
                                while (participantIter.hasNext()) {
                                    Participant participant = (Participant) participantIter.next();
                                    participantsById.put(participant.id, participant);
                                }
                                ThreadMetadataStore threadMetadata = (ThreadMetadataStore)
                                        ServiceLocator.getInstance(6, 25601, injector);
                                Long tid = state.params.threadKey.getFbid();
                                ImmutableMap participantMap = participantsById.build();
                                threadMetadata.cache.put(tid, participantMap);
                            }
                            String updatesToken = info.updatesToken;
                            // The new updates token is handed to the updates queue on that queue's
                            // handler, not applied synchronously here.
                            if (updatesToken != null) {
                                MessageQueue2 updatesService = (MessageQueue2)
                                        ServiceLocator.getInstance(0, 25618, injector);
                                FreddieMessengerParams params = state.params;
                                updatesService.handler.post(new ThreadTokenUpdateRunnable(updatesService, params, updatesToken, null));
                            }
                        }
                        ImmutableList fetched = result.messages;
                        MergeResult mergeResult = new MergeResult();
                        // The fetched page is filtered to messages at or after params.startTime
                        // and given nicknames before merging into the existing list.
                        state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages,
                                applyDataTransforms(fetched, state.params.startTime, state, tracingId), mergeResult));
                        if (state.initialLoadPhase == 1) {
                            ((TtrcTracker) ServiceLocator.getInstance(7, 25587, injector))
                                    .logStage("on_data_deduplication_finished");
                        }
                        ScopedServiceI dedupTracer = (ScopedServiceI) ServiceLocator.getInstance(5, 17005, injector);
                        int dedupCount = mergeResult.count;
                        if (tracingId != null) {
                            ((QuickPerformanceLogger) ServiceLocator.getInstance(1, 41587, dedupTracer.services))
                                    .markerPoint(35913730, tracingId.intValue(), "on_data_deduplication_finished",
                                            StringConcat.concat("count=", dedupCount));
                        }
                        // Upserts held back until the first result are merged after the fetched
                        // page, then the buffer is emptied.
                        if (!state.pendingUpserts.isEmpty()) {
                            state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages,
                                    state.pendingUpserts, new MergeResult()));
                            state.pendingUpserts = EmptyLists.EMPTY;
                        }
                        // Cursors are updated before appendThreadKeyMarker, because that method
                        // checks hasNewer.
                        updateHasNewer(state, result, fetchType);
                        updateHasOlder(state, result, fetchType);
                        applyForcedSortOrder(state);
                        appendThreadKeyMarker(state);
                        sendMarkAsRead(state);
                        break;
                    }
                    case 4:
                    case 5:
                        // Newer pages update only the newer cursor. The key marker is re-checked
                        // because hasNewer may have just turned false.
                        if (result != null) {
                            state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages,
                                    applyDataTransforms(result.messages, state.params.startTime, state, null),
                                    new MergeResult()));
                            updateHasNewer(state, result, fetchType);
                        }
                        state.initialLoadPhase = 2;
                        appendThreadKeyMarker(state);
                        break;
                    case 6:
                    case 7:
                        // Older pages update only the older cursor and append no key marker.
                        if (result != null) {
                            state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages,
                                    applyDataTransforms(result.messages, state.params.startTime, state, null),
                                    new MergeResult()));
                            updateHasOlder(state, result, fetchType);
                        }
                        state.initialLoadPhase = 2;
                        break;
                    case 8:
                        if (result != null) {
                            MergeResult mergeResult = new MergeResult();
                            Long firstTimestamp = getFirstMessageTimestamp(state);
                            // The lower bound is the smaller of the first real message's timestamp
                            // and startTime. For example, a first message at 1000 with startTime
                            // 1500 gives 1000, so refreshed messages from 1000 onward survive the
                            // filter.
                            long since = firstTimestamp == null
                                    ? state.params.startTime
                                    : Math.min(firstTimestamp.longValue(), state.params.startTime);
                            ImmutableList refreshed = applyDataTransforms(result.messages, since, state, null);
                            state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages, refreshed, mergeResult));
                            // Without overlap the refreshed page replaces the current list.
                            if (!mergeResult.overlapped) {
                                // Both cursors are taken from the refresh result only in this
                                // case. The replacement list also drops any markers, which
                                // applyForcedSortOrder below may merge back.
                                updateHasNewer(state, result, fetchType);
                                updateHasOlder(state, result, fetchType);
                                state.messages = refreshed;
                            }
                            sendMarkAsRead(state);
                        }
                        state.initialLoadPhase = 2;
                        applyForcedSortOrder(state);
                        break;
                    default:
                        // Fetch type 0 or any type above 9 throws here, after fetchState, loaded
                        // and error have already been changed.
                        throw new IllegalArgumentException();
                }
                // Annotations are applied after the switch to the whole list, for every fetch type
                // handled above.
                if (((ExperimentGate8) ServiceLocator.getInstance(2, 25585, injector)).isAnnotationEnabled(state.params)) {
                    ImmutableList participants = state.threadContext.participants;
                    state.messages = MessageAnnotator.applyAnnotations(state.messages,
                            ((MessageAnnotator) ServiceLocator.getInstance(4, 25623, injector))
                                    .computeAnnotations(participants, state.params));
                }
            }
            if (state.initialLoadPhase == 1) {
                ((TtrcTracker) ServiceLocator.getInstance(7, 25587, injector))
                        .logStage("on_network_data_result_processed");
            }
            PendingMessagesCache pendingStore = (PendingMessagesCache) ServiceLocator.getInstance(12, 24810, injector);
            ThreadKey threadKey = state.params.threadKey;
            List pending;
            // The gate check and the map read happen under the store's lock. With the gate off,
            // pending sends are never merged.
            synchronized (pendingStore) {
                if (!((OptimisticSendGate) ServiceLocator.getInstance(2, 17807, pendingStore.scope)).isEnabled()) {
                    pending = null;
                } else {
                    pending = (List) pendingStore.messagesByThread.get(threadKey);
                }
            }
            // Pending optimistic messages for the thread are merged after annotation, so they are
            // not annotated in this delivery.
            if (pending != null && !pending.isEmpty()) {
                state.messages = ImmutableList.copyOf(messageMerger.merge(state.messages, pending, new MergeResult()));
            }
            deliverState(this, state);
            // The trace marker is ended only after the listener has received the snapshot.
            ScopedServiceI endTracer = (ScopedServiceI) ServiceLocator.getInstance(5, 17005, injector);
            if (tracingId != null) {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(1, 41587, endTracer.services))
                        .markerEnd(35913730, tracingId.intValue(), (short) 467);
            }
        }
    }
}
