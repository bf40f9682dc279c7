/*
 * Keeps, one per context scope, the arcade toast subscriptions and cached toast for the current
 * game session. startSubscriptions reads the game id, the logger's session id and the user id,
 * cancels the old handles through stopSubscriptions, then opens up to three subscriptions, each
 * with its own ArcadeToastCallback pointing back here. Those callbacks read toastContext to queue
 * toasts and write toastData's payload. refresh either copies the cached toastData into
 * fetchState, when a gate is on and the cached game and user match, or submits a background fetch.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.inject.ContextScoped;

import java.util.HashSet;
import java.util.UUID;

@ContextScoped
public final class ArcadeToastSubscriber {

    /**
     * Static, so getInstance guards every access with the class lock.
     */
    private static ContextScopedInjection instanceHolder;
    /**
     * Every service lookup in this class goes through this snapshot.
     */
    public ScopeSnapshot injector;
    /**
     * Each handle stays null when its subscription was not opened or subscribe failed;
     * stopSubscriptions skips null handles.
     */
    public SubscriptionHandle userSubscription = null;
    public SubscriptionHandle appSubscription = null;
    public SubscriptionHandle sessionSubscription = null;
    /**
     * When null, ArcadeToastCallback skips queueing toasts and only updates toastData.
     */
    public ArcadeToastContext toastContext;
    public String toastKey;
    public ArcadeToastData toastData;
    public ArcadeToastFetchState fetchState;

    private ArcadeToastSubscriber(InjectorLike injector) {
        this.injector = new ScopeSnapshot(8, injector);
    }

    /**
     * Returns null on SubscriptionException after reporting it, so a failed stream leaves its
     * handle field null and nothing is retried. The same "user only" message is logged for every
     * stream.
     */
    private SubscriptionHandle subscribe(
        final GQLCallInputCInputShape2S0000000 subscribeInput) {
        ArcadeToastSubscribeRequest request = new ArcadeToastSubscribeRequest();
        request.setArgument("input", subscribeInput);
        // nt_context is fetched fresh for each request.
        request.setArgument(
                "nt_context",
                ((NtContextProvider) ServiceLocator.getService(7, 26097, this.injector)).getContext());
        // A new callback per subscription, all sharing this subscriber as owner.
        final ArcadeToastCallback captureTooltipCallback = new ArcadeToastCallback(this);

        try {
            GraphQLSubscriptionConnector graphQLSubscriptionConnector =
                    (GraphQLSubscriptionConnector) ServiceLocator.getService(5, 33618, this.injector);
            return graphQLSubscriptionConnector.subscribe(request, captureTooltipCallback);
        } catch (SubscriptionException e) {
            ((ErrorReporter7) ServiceLocator.getService(6, 16967, this.injector)).report(
                    "instant_games_arcade_toast",
                    StringFormatUtil.formatStrLocaleSafe("Could not subscribe arcade toast for user only"),
                    e);
            return null;
        }
    }

    /**
     * enter returns true when this scope has no instance yet, and only then is one built with the
     * scope-aware injector. release runs in finally, so the holder is released even if the
     * constructor throws.
     */
    public static final ArcadeToastSubscriber getInstance(InjectorLike injector) {
        synchronized (ArcadeToastSubscriber.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);

            try {
                if (instanceHolder.enter((InjectorContext) injector)) {
                    InjectorLike scopedInjector = (InjectorLike) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ArcadeToastSubscriber(scopedInjector);
                }
                return (ArcadeToastSubscriber) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }

        }

    }

    /**
     * With no game info or no app id, only the branch at the end runs. With an app id, either the
     * cache is applied or a fetch is submitted; both return.
     */
    public final void refresh() {
        GameSessionState gameSessionState = (GameSessionState) ServiceLocator.getService(3, 40969, this.injector);
        GameInfo gameInfo = gameSessionState.gameInfo;

        if (gameInfo != null) {
            String appId = gameInfo.id;
            if (appId != null) {
                String userId = gameSessionState.userId;
                ArcadeToastData toastData = this.toastData;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(0, 41425,
                        ((ScopeContext) ServiceLocator.getService(4, 8426, this.injector)).injectionScope);

                // Falls back to false when the gate has no value, which forces the fetch path.
                final boolean checkGate = gatekeeperStore.checkGate(286538743159236L, false);
                // Reuse the cached toast when it belongs to the same game and user
                if (checkGate && this.fetchState != null && toastData != null
                        && toastData.appId != null && toastData.appId.equals(appId)
                        && (toastData.userId == null ? userId == null : toastData.userId.equals(userId))) {
                    Object dataPayload = toastData.payload;
                    ToastStateHolder toastStateHolder = this.fetchState.stateHolder;
                    toastStateHolder.value = dataPayload;
                    ToastStateHolder.apply(toastStateHolder, false);
                    this.fetchState.setModel(toastData.model);
                    final Object extra = toastData.extra;
                    if (extra != null) {
                        // The holder is fetched again and apply runs a second time only when the
                        // cache has extra data.
                        toastStateHolder = this.fetchState.stateHolder;
                        toastStateHolder.extra = extra;
                        ToastStateHolder.apply(toastStateHolder, false);
                    }
                    return;
                }

                // Without a logger no fetch is submitted, and the method still returns without
                // touching fetchState.
                ArcadeLogger arcadeLogger = (ArcadeLogger) ServiceLocator.getService(0, 9123, this.injector);
                if (arcadeLogger != null) {
                    final ArcadeToastFetchCallback fetchCallback = new ArcadeToastFetchCallback(this, appId, userId);
                    final MoreOptionsHandler2 optionsHandler = new MoreOptionsHandler2(this, appId, userId);
                    ((BackgroundTaskManager) ServiceLocator.getService(1, 41280,
                            this.injector)).submit("instant_game_arcade_fetch_query", fetchCallback, optionsHandler);
                }
                return;
            }
        }

        // Reached only without game info or app id; this is the one call of apply with true.
        if (this.fetchState != null) {
            ToastStateHolder.apply(this.fetchState.stateHolder, true);
        }
    }

    /**
     * Must run after GameSessionState has a game; the state is looked up twice, so game and user
     * are read from the service as it is at each lookup.
     */
    public final void startSubscriptions() {
        String appId = null;
        GameInfo gameInfo = ((GameSessionState) ServiceLocator.getService(3, 40969, this.injector)).gameInfo;

        if (gameInfo != null) {
            appId = gameInfo.id;
        }

        // Returning here skips stopSubscriptions, so subscriptions from an earlier call stay open
        // when there is no app id.
        if (appId == null) {
            return;
        }
        ArcadeLogger arcadeLogger = (ArcadeLogger) ServiceLocator.getService(0, 9123, this.injector);
        String sessionId = null;
        UUID sessionUuid;
        if (arcadeLogger != null && (sessionUuid = arcadeLogger.sessionId) != null) {
            sessionId = sessionUuid.toString();
        }

        String userId = ((GameSessionState) ServiceLocator.getService(3, 40969, this.injector)).userId;
        // Old handles are cancelled before new ones are opened, so repeated calls never keep more
        // than three streams.
        this.stopSubscriptions();
        GQLCallInputCInputShape2S0000000 subscribeInput = new GQLCallInputCInputShape2S0000000(0);
        ((GraphQlCallInput) subscribeInput).A0A("app_id", appId);
        if (sessionId != null) {
            // The session id is added only when the logger has one; otherwise the input has just
            // the app id.
            subscribeInput.A0D(sessionId, 1);
        }

        this.appSubscription = this.subscribe(subscribeInput);
        // The second stream carries no app or user id, only the session id when there is one.
        GQLCallInputCInputShape2S0000000 subscribeInput2 = new GQLCallInputCInputShape2S0000000(0);

        if (sessionId != null) {
            subscribeInput2.A0D(sessionId, 1);
        }
        this.sessionSubscription = this.subscribe(subscribeInput2);

        // Without a user id the user stream is not opened, and userSubscription stays null from
        // stopSubscriptions.
        if (userId != null) {
            GQLCallInputCInputShape2S0000000 subscribeInput3 =  new GQLCallInputCInputShape2S0000000(0);
            ((GraphQlCallInput) subscribeInput3).A0A(StringConstants2.getString(1), userId);

            if (sessionId != null) {
                subscribeInput3.A0D(sessionId, 1);
            }
            this.userSubscription = this.subscribe(subscribeInput3);
        }

    }

    /**
     * Passes the non-null handles to the connector's A06 in one call, an empty set when none are
     * open, then clears all three fields so a later call does nothing extra.
     */
    public final void stopSubscriptions() {
        HashSet completeSubscriptions = new HashSet();
        if (this.appSubscription != null) {
            completeSubscriptions.add(this.appSubscription);
        }
        if (this.sessionSubscription != null) {
            completeSubscriptions.add(this.sessionSubscription);
        }
        if (this.userSubscription != null) {
            completeSubscriptions.add(this.userSubscription);
        }

        ((GraphQLSubscriptionConnector) ServiceLocator.getService(5, 33618,
                this.injector)).A06(completeSubscriptions);
        this.appSubscription = null;
        this.sessionSubscription = null;
        this.userSubscription = null;
    }
}
