/*
 * Runs one instant-game screen for its host InstantGameFragment. Each method reads or rewrites the
 * host's gameSession, logs through host.funnel, and resolves helpers with Injector.get against
 * host.scope or a helper's scope. startGameSession clears the old session, installs new params,
 * picks the analytics key, tags the funnel and logs the game-info query start. onGameInfoLoaded
 * logs success, shares game details, routes the response code to a redirect, carrier notice,
 * unsupported screen or host handler, then sets up the activity header. showQueryFailureDialog
 * sends an error result to that same handler, and refreshContextToken refetches the session
 * context.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGamesInstantPlayNavigationBar;
import com.facebook.graphql.enums.GraphQLInstantGameSupportCheckResponseCode;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.quicksilver.model.QuicksilverIntentExtras;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Set;

/** Handles game-session reset, game info results, context refresh and funnel logging. */
public final class InstantGameController {

    /**
     * Holds no state of its own; all session data, funnel logging and injection scopes are reached
     * through this fragment.
     */
    public final InstantGameFragment host;

    public InstantGameController(InstantGameFragment host) {
        this.host = host;
    }

    /**
     * With a null or empty token, gate 2306129539368229242L decides the outcome. If it is enabled,
     * the method returns without fetching. Otherwise the null-context error is logged and the
     * fetch still goes ahead with that same token.
     */
    public final void refreshContextToken() {
        String contextToken = host.gameSession.contextTokenId;
        if (Strings.isNullOrEmpty(contextToken)) {
            if (!((GatekeeperStore) Injector.get(0, 41425,
                    ((GraphQlConfig) Injector.get(6, 40990, host.scope)).scope))
                    .isEnabled(2306129539368229242L)) {
                host.funnel.logError(InstantGameParam.GAME_CONTEXT_UPDATE_NULL_CONTEXT,
                        "GameSessionContextManager.getContextTokenId() returns null.");
            } else {
                return;
            }
        }
        ((GameContextClient) Injector.get(29, 40987, host.scope))
                .fetchContext(contextToken, new ContextCallback(this));
    }

    /**
     * Produces a failure result rather than showing a dialog itself. It wraps the dialog text in a
     * GameInfoResult and passes it to InstantGameFragment.handleGameInfo, the same handler
     * onGameInfoLoaded uses.
     */
    public final void showQueryFailureDialog() {
        host.funnel.log(InstantGameParam.FUNNEL_GAME_INFO_QUERY_FAILURE);
        GameResourceHolder errorHolder = (GameResourceHolder) Injector.get(21, 40961, host.scope);
        ErrorDialogParams errorDialogParams = new ErrorDialogParams();
        errorDialogParams.title = ((Resources) Injector.get(2, 25855, errorHolder.scope))
                .getString(R.string.quicksilver_backup_dialog_load_failure_header);
        // Each of the three strings is checked right after it is read, so a missing resource fails
        // with the field name ("title", "message" or "ctaTitle").
        ParamChecks.checkNotNull(errorDialogParams.title, "title");
        errorDialogParams.message = ((Resources) Injector.get(2, 25855, errorHolder.scope))
                .getString(R.string.quicksilver_backup_dialog_load_failure_someone_caused_a_black_hole);
        ParamChecks.checkNotNull(errorDialogParams.message, "message");
        errorDialogParams.ctaTitle = ((Resources) Injector.get(2, 25855, errorHolder.scope))
                .getString(R.string.quicksilver_backup_dialog_load_failure_open_another_game);
        ParamChecks.checkNotNull(errorDialogParams.ctaTitle, "ctaTitle");
        InstantGameFragment.handleGameInfo(host, new GameInfoResult(errorDialogParams));
    }

    /**
     * Logs and tags the query result, then pushes game details to live streaming and game-id
     * listeners. It then picks one response path and finally configures the host activity's header
     * and helpers.
     */
    public final void onGameInfoLoaded(GameInfoResult result, String linkId) {
        QuicksilverFunnelLogger funnel = host.funnel;
        EventParamsBuilder params = EventParamsBuilder.create();
        params.put(InstantGameParam.RESPONSE_CODE.value, result.getResponseCode().name());
        // The game-id tag from the result is set only when a link id came with the query;
        // otherwise just the response code is logged.
        if (linkId != null) {
            params.put(InstantGameParam.GAME_LINK.value, linkId);
            funnel.tag(InstantGameParam.FUNNEL_TAG_GAME_ID, result.gameId);
        }
        funnel.logWithParams(InstantGameParam.FUNNEL_GAME_INFO_QUERY_SUCCESS, params);
        funnel.tag(
                InstantGameParam.FUNNEL_ACTION_TAG_EXPERIENCE_TYPE, result.getExperienceType().name());

        // Defaults to false, so the IAP tag is still written as "false" when the result carries no
        // game info.
        boolean isPaymentsEnabled = false;
        if (result.gameInfo != null) {
            isPaymentsEnabled = result.gameInfo.iapEnabled;
        }
        funnel.tag(
                InstantGameParam.FUNNEL_ACTION_TAG_IAP_ENABLED,
                String.valueOf(isPaymentsEnabled));

        if (result.gameInfo != null) {
            funnel.tag(InstantGameParam.FUNNEL_TAG_ORIENTATION, result.gameInfo.orientation.name());
        }

        // The details below come from the session's stored gameInfo, not from result.gameInfo. The
        // session copy can be present even when the result's copy is null.
        GameInfo gameInfo = host.gameSession.gameInfo;
        if (gameInfo != null) {
            ScopeSnapshot funnelScope = host.funnel.scope;
            ((ErrorReporter7) Injector.get(1, 16967, funnelScope)).put(InstantGameParam.GAME_ID.value,
                    ((GameSessionState) Injector.get(2, 40969, funnelScope)).gameInfo.id);

            String gameName = gameInfo.name;
            String gameDescription = gameInfo.description;
            String gameId = gameInfo.id;
            String iconUri = gameInfo.iconUri;
            // Live-stream details are set only when GraphQlConfig reports enabled. The name, id
            // and description are stored before the icon fetch starts.
            if (((GraphQlConfig) Injector.get(6, 40990, host.scope)).isEnabled()) {
                LiveStreamController liveStreamController =
                        (LiveStreamController) Injector.get(14, 33426, host.scope);
                liveStreamController.gameName = gameName;
                liveStreamController.gameId = gameId;
                liveStreamController.gameDescription = gameDescription;
                GameIconFetcher iconFetcher =
                        (GameIconFetcher) Injector.get(9, 40999, liveStreamController.scope);
                StreamBitmapSink iconCallback = new StreamBitmapSink(liveStreamController);
                // With no icon URI no fetch is started. The text fields and the view below are
                // still updated.
                if (iconUri == null) {
                    new Throwable("Failed to fetch bitmap");
                } else {
                    ImageRequest2 iconRequest = ImageRequestBuilder3.newBuilderWithSource(Uri.parse(iconUri)).build();
                    // The decoded bitmap reaches StreamBitmapSink through BitmapFetchCallback on
                    // iconFetcher.executor, so it arrives asynchronously after this method
                    // returns.
                    iconFetcher.imagePipeline
                            .fetchImage(iconRequest, CallerContext.A05(GameIconFetcher.class))
                            .subscribe(new BitmapFetchCallback(iconCallback), iconFetcher.executor);
                }
                // The view may not exist yet. In that case the stored fields are the only record
                // of the game information.
                if (liveStreamController.view != null) {
                    liveStreamController.view.setGameInformation(gameName, gameDescription);
                }
            }

            GameIdBroadcaster gameIdBroadcaster =
                    (GameIdBroadcaster) Injector.get(35, 40988, host.scope);
            // The id is stored on the broadcaster and also pushed to each listener in the injected
            // set, so current listeners receive it immediately.
            gameIdBroadcaster.gameId = gameId;
            for (GameIdListener listener
                    : (Set<GameIdListener>) Injector.get(2, 41341, gameIdBroadcaster.scope)) {
                listener.setGameId(gameId);
            }
        }

        boolean card1SupportedWithMessage =
                GraphQLInstantGameSupportCheckResponseCode.UNSUPPORTED_BLACKLISTED_CARRIER.equals(
                        result.getResponseCode());
        // True when the game is supported, or may only be played on Facebook and the app is missing
        boolean cardSupportedCanOpenOnFbWithMessage =
                !(!GraphQLInstantGameSupportCheckResponseCode.SUPPORTED.equals(result.getResponseCode())
                        && (!GraphQLInstantGameSupportCheckResponseCode.USER_CAN_ONLY_PLAY_ON_FB.equals(
                        result.getResponseCode())
                        || host.getContext() == null
                        || PackageChecker.isInstalled(
                        host.getContext().getPackageManager(), BuildConstants.A00())
                        || !((GatekeeperStore) Injector.get(0, 41425,
                        ((GraphQlConfig) Injector.get(6, 40990, host.scope)).scope))
                        .isEnabled(286328289761500L)));

        // Example: code USER_CAN_ONLY_PLAY_ON_FB, a context present and package
        // BuildConstants.A00() installed makes the second flag false. The carrier flag is also
        // false, so this branch runs. It may launch a view intent and then always calls
        // handleGameInfo. A null gameInfo also lands here whatever the code.
        if (result.gameInfo == null
                || (!cardSupportedCanOpenOnFbWithMessage && !card1SupportedWithMessage)) {
            // The redirect needs the USER_CAN_ONLY_PLAY_ON_FB code, a non-null context and gate
            // 286328289827037L.
            if (GraphQLInstantGameSupportCheckResponseCode.USER_CAN_ONLY_PLAY_ON_FB.equals(
                    result.getResponseCode())
                    && host.getContext() != null
                    && ((GatekeeperStore) Injector.get(0, 41425,
                    ((GraphQlConfig) Injector.get(6, 40990, host.scope)).scope))
                    .isEnabled(286328289827037L)) {
                // The fallback URI is built from the intent extras (source, payload, context type
                // and id) plus the result's game id. It is used only when gate 286328290023648L is
                // off; otherwise result.url is opened instead.
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme("fb");
                uriBuilder.path(StringTable.$const$string(392));
                uriBuilder.appendQueryParameter("source", host.gameSession.extras.source);
                uriBuilder.appendQueryParameter("appid", result.gameInfo.id);
                uriBuilder.appendQueryParameter("payload", host.gameSession.extras.payload);
                uriBuilder.appendQueryParameter(
                        "context_type", host.gameSession.extras.contextType.toString());
                uriBuilder.appendQueryParameter("context_id", host.gameSession.extras.contextId);
                AppServices.get().getLauncher().launch(
                        new Intent(
                                Intent.ACTION_VIEW,
                                ((GatekeeperStore) Injector.get(0, 41425,
                                        ((GraphQlConfig) Injector.get(6, 40990, host.scope)).scope))
                                        .isEnabled(286328290023648L)
                                        ? Uri.parse(result.url)
                                        : uriBuilder.build()),
                        host.getContext());
                // After launching, the activity finishes only when the A00() package is installed,
                // gate 286328289892574L is on and an activity holder exists. Otherwise it stays
                // open behind the launched view.
                if (PackageChecker.isInstalled(
                        host.getContext().getPackageManager(), BuildConstants.A00())
                        && ((GatekeeperStore) Injector.get(0, 41425,
                        ((GraphQlConfig) Injector.get(6, 40990, host.scope)).scope))
                        .isEnabled(286328289892574L)
                        && host.activityHolder != null) {
                    ((FbFragmentActivity) host.activityHolder.activity).finish();
                }
            }
            InstantGameFragment.handleGameInfo(host, result);
        } else if (card1SupportedWithMessage) {
            CarrierNoticeListener noticeListener = new CarrierNoticeListener(this);
            ((InlineNoticeManager) Injector.get(7, 26162, host.scope)).setMessage(
                    NoticeType.UNSUPPORTED_CARRIER, host.A0n().getString(2131830044), noticeListener);
            ((InlineNoticeManager) Injector.get(7, 26162, host.scope)).show(
                    NoticeType.UNSUPPORTED_CARRIER, host.getNoticeAnchor());
        } else if (cardSupportedCanOpenOnFbWithMessage) {
            // Reached when the game info is present and the code is SUPPORTED, or the
            // play-elsewhere case holds while that package is missing.
            InstantGameFragment.showUnsupported(host);
        }
        // Header setup runs after every response path above, but only when an activity holder
        // exists and the activity's session state has game info.
        if (host.activityHolder != null) {
            QuicksilverActivity activity = host.activityHolder.activity;
            if (activity.gameSessionState.gameInfo != null) {
                // Under gate 286530158991798L the nav bar is forced visible and refreshed first. A
                // static nav bar outside fullscreen then swaps the header for a divider component
                // and marks the nav bar state hidden; any other case marks it visible.
                if (((GatekeeperStore) Injector.get(0, 41425, activity.graphQlConfig.scope))
                        .isEnabled(286530158991798L)) {
                    NavBarController navBarController = activity.navBarController;
                    navBarController.forceVisible = true;
                    NavBarController.refresh(navBarController);
                    if (GraphQLGamesInstantPlayNavigationBar.STATIC_NAV_BAR.equals(
                            activity.gameSessionState.gameInfo.navigationBar)
                            && !activity.graphQlConfig.isFullscreen()) {
                        activity.headerState.getHeaderView();
                        LithoView lithoView = (LithoView) activity.headerState.getHeaderView();
                        ComponentBuilderCBuilderShape0_0S0300000 divider;
                        divider =
                                DividerComponentFactory.create(activity.context);
                        divider.A29(R.color.quicksilver_standalone_toolbar_divider, 16);
                        lithoView.setComponent(divider.A20());
                        activity.navBarController.navBarState.visible = false;
                    } else {
                        activity.navBarController.navBarState.visible = true;
                    }
                } else {
                    // Without that gate, a visible nav bar picks one of two header views by layout
                    // and points activity.lithoView at it. When the nav bar is not visible, an
                    // existing header view is shown instead.
                    if (activity.graphQlConfig.isNavBarVisible()) {
                        // Show either the nav-bar header or the instant-play header, never both
                        if (QuicksilverActivity.isInstantPlayLayout(activity)) {
                            activity.findViewById(R.id.instant_play_header).setVisibility(View.GONE);
                            activity.findViewById(R.id.header_navbar).setVisibility(View.VISIBLE);
                            activity.lithoView = (LithoView) activity.findViewById(R.id.header_navbar);
                            // A visible content view hides the nav-bar header again.
                            if (activity.contentView != null && activity.contentView.getVisibility() == View.VISIBLE) {
                                activity.lithoView.setVisibility(View.GONE);
                            }
                        } else {
                            activity.findViewById(R.id.instant_play_header).setVisibility(View.VISIBLE);
                            activity.findViewById(R.id.header_navbar).setVisibility(View.GONE);
                            activity.lithoView = (LithoView) activity.findViewById(R.id.instant_play_header);
                        }
                        // Runs for both layouts, after lithoView has been pointed at the chosen
                        // header.
                        QuicksilverActivity.setLayoutMode(activity, true);
                    } else if (activity.headerState != null && activity.headerState.view != null) {
                        QuicksilverActivity.showHeader(activity);
                    }
                }

                InstantGameFragment gameFragment = activity.gameFragment;
                ScopeContext flagController = (ScopeContext)
                        Injector.get(24, 8426, activity.scope);
                boolean isArcadeInGameToastEnabled;
                // The toast refresh needs two booleans, 286538743159236L and 286538743224773L,
                // both true. Each defaults to false when unset, and the second is read only if the
                // first is true.
                if (((GatekeeperStore) Injector.get(0, 41425, flagController.injectionScope))
                        .getBoolean(286538743159236L, false)) {
                    isArcadeInGameToastEnabled = ((GatekeeperStore) Injector.get(0, 41425, flagController.injectionScope))
                            .getBoolean(286538743224773L, false);
                } else {
                    isArcadeInGameToastEnabled = false;
                }
                if (isArcadeInGameToastEnabled) {
                    ((ArcadeToastSubscriber) Injector.get(23, 9253, activity.scope))
                            .refresh();
                }

                // When GraphQlConfig is enabled, the session hook controller is bound to the game
                // fragment's live-stream controller. New listener objects are then added for
                // background events and view-count feedback. The game fragment must be non-null,
                // or the precondition throws.
                if (activity.graphQlConfig.isEnabled()) {
                    Preconditions.checkNotNull(activity.gameFragment);
                    ScopeSnapshot scope = activity.scope;
                    BackgroundTaskManager backgroundTasks = (BackgroundTaskManager) Injector.get(10, 26234, scope);
                    SessionHookController sessionHookController =
                            (SessionHookController) Injector.get(5, 40996, scope);
                    sessionHookController.liveStreamController =
                            (LiveStreamController) Injector.get(14, 33426, activity.gameFragment.scope);
                    LiveStreamController liveStreamController = sessionHookController.liveStreamController;
                    ListenerAdapter adapter = new ListenerAdapter(sessionHookController);
                    liveStreamController.backgroundListeners.add(adapter);
                    LiveStreamController liveStreamController2 = sessionHookController.liveStreamController;
                    ViewCountBinderImpl binder = new ViewCountBinderImpl(sessionHookController);
                    ((FeedbackFetchPoller) Injector.get(4, 41004, liveStreamController2.scope))
                            .listeners.add(binder);
                }
            }
        }
    }

    /**
     * Resets all per-session state on the host, installs fresh session params, chooses the
     * analytics instance key, tags the funnel with session details and logs the game-info query
     * start.
     */
    public final void startGameSession(String gameId, String linkId) {
        SessionParams params =
                SessionParamsFactory.createSessionParams(host.gameSession.extras,
                        host.gameSession.sessionParams != null,
                        host.gameSession.sessionStateHolder);

        ((SessionInitializer) Injector.get(9, 40989, host.scope))
                .setLoading(true);

        ((SessionResourceManager) Injector.get(4, 40976, host.scope)).release();
        host.loadTracker.stop();

        // Loading is flagged and resources and the load tracker are stopped before any field is
        // cleared.
        GameSessionState.reset(host.gameSession);
        host.gameSession.pendingCallbacks.clear();

        SessionStateData data = new SessionStateData();
        host.gameSession.sessionStateHolder = new SessionStateHolder(data);

        host.gameSession.pendingSession = null;
        host.gameSession.loadedContext = null;

        // The cache's entries are emptied before the reference is dropped, so any other holder of
        // the same cache sees it empty.
        if (host.gameSession.sessionCache != null) {
            host.gameSession.sessionCache.entries.clear();
            host.gameSession.sessionCache = null;
        }
        host.gameSession.visibility = VisibilityState2.NONE;
        host.gameSession.pendingResult = null;
        host.gameSession.contextTokenId = null;

        host.gameSession.pendingGameInfo = null;

        host.gameSession.gameSessionId = null;

        // Both ready flags drop to false. A pending reset task is posted only when the host has
        // one waiting.
        host.ready = false;
        ((GameStatusFlags) Injector.get(30, 40985, host.scope)).started = false;
        if (host.pendingReset != null) {
            ((ConnectionState2) Injector.get(11, 17994, host.scope))
                    .post(new PendingResetTask(host));
        }

        host.gameSession.sessionParams = params;
        host.gameSession.sessionStateHolder = params.sessionContext;
        SessionInitializer sessionInitializer = (SessionInitializer) Injector.get(9, 40989, host.scope);
        Context context = host.getContext();
        QuicksilverIntentExtras intentExtras = host.gameSession.extras;
        AnalyticsEvent4 key = sessionInitializer.funnel.instanceKey;
        // Reuse the funnel's instance key, else take the intent's key or the default one
        if (key == null) {
            AnalyticsEvent4 key2 = intentExtras.analyticsKey;
            if (key2 == null) {
                key2 = DefaultInstance.DEFAULT;
                sessionInitializer.analytics.setKey(key2);
            } else if (((GatekeeperStore) Injector.get(0, 41425, sessionInitializer.graphQlConfig.scope))
                    .isEnabled(2306129539373078972L)) {
                sessionInitializer.analytics.updateKey(key2);
            }
            sessionInitializer.funnel.instanceKey = key2;
        } else {
            sessionInitializer.analytics.setKey(key);
        }

        QuicksilverFunnelLogger quicksilverFunnel = sessionInitializer.funnel;
        SessionParams sessionParams =
                ((GameSessionState) Injector.get(2, 40969, quicksilverFunnel.scope)).sessionParams;
        // The tags below need params, read from the session state in the funnel's scope; the
        // method throws here if none are found.
        Preconditions.checkNotNull(sessionParams);

        // Only one of the two is tagged, with the game id preferred. A non-null but empty game id
        // still wins over a link id.
        if (gameId != null) {
            quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_GAME_ID, gameId);
        } else if (linkId != null) {
            quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_LINK_ID, linkId);
        }

        quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_SOURCE, sessionParams.gameName);
        quicksilverFunnel.tag(
                InstantGameParam.FUNNEL_TAG_CONTEXT,
                (sessionParams.sessionContext.getContextType().toString()));

        String contextId = sessionParams.sessionContext.contextId;
        if (!Strings.isNullOrEmpty(contextId)) {
            // Colons become underscores, so "a:b:c" is tagged as "a_b_c". Null or empty ids are
            // not tagged at all.
            String replace = contextId.replace(':', '_');
            quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_CONTEXT_ID, replace);
        }

        String contextToken = sessionParams.contextToken;
        if (!Strings.isNullOrEmpty(contextToken)) {
            quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_INVITATION_ID, contextToken);
        }

        quicksilverFunnel.tag(
                InstantGameParam.FUNNEL_TAG_GAME_SESSION_ID,
                ((GameSessionState) Injector.get(2, 40969, quicksilverFunnel.scope)).gameSessionId);
        Fragment fragment = ((GameSessionState) Injector.get(2, 40969, quicksilverFunnel.scope))
                .getHostFragment();

        // With no host fragment the services-version tag is skipped. A missing package tags the
        // does-not-exist value instead of a number.
        if (fragment != null) {
            PackageManager packageManager =
                    fragment.getContext().getPackageManager();
            try {
                quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_GOOGLE_PLAY_SERVICES_VERSION,
                        Integer.toString(packageManager
                                .getPackageInfo(StringTable.$const$string(1), 0)
                                .versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                quicksilverFunnel.tag(InstantGameParam.FUNNEL_TAG_GOOGLE_PLAY_SERVICES_VERSION,
                        InstantGameParam.GOOGLE_PLAY_SERVICES_DOES_NOT_EXIST.value);
            }
        }
        // The start event is logged before the app version and tab-redirection tags are added.
        // Redirection is tagged as "1" or "0".
        sessionInitializer.funnel.log(InstantGameParam.FUNNEL_QUICKSILVER_START);
        String versionName = ((PackageInfoProvider) sessionInitializer.packageInfo)
                .getPackageInfo(context.getPackageName(), 0).versionName;
        sessionInitializer.funnel.tag(InstantGameParam.FUNNEL_TAG_APP_VERSION, versionName);
        sessionInitializer.funnel.tag(
                InstantGameParam.FUNNEL_TAG_TAB_REDIRECTION, intentExtras.tabRedirection ? "1" : "0");

        // Under gate 286530158008743L, the numeric instance id for the funnel's key is copied into
        // the params sink. This is skipped when the funnel has no key.
        if (((GatekeeperStore) Injector.get(0, 41425, sessionInitializer.graphQlConfig.scope))
                .isEnabled(286530158008743L)) {
            QuicksilverFunnelLogger funnel2 = sessionInitializer.funnel;
            if (funnel2.instanceKey != null) {
                long instanceId = ((FunnelLogger) Injector.get(3, 49375, funnel2.scope))
                        .getInstanceId(funnel2.instanceKey);
                sessionInitializer.paramsSink.put(
                        InstantGameParam.FUNNEL_INSTANCE_ID.value, String.valueOf(instanceId));
            }
        }

        QuicksilverFunnelLogger funnel = host.funnel;
        EventParamsBuilder eventParams = EventParamsBuilder.create();
        // Unlike the tags above, empty strings are skipped here. Example: gameId "" and linkId "x"
        // tags an empty game id above but sends only the link param here.
        if (!Strings.isNullOrEmpty(gameId)) {
            eventParams.put(InstantGameParam.FUNNEL_ACTION_TAG_GAME_ID.value, gameId);
        }
        if (!Strings.isNullOrEmpty(linkId)) {
            eventParams.put(InstantGameParam.FUNNEL_ACTION_TAG_GAME_LINK.value, linkId);
        }
        funnel.logWithParams(InstantGameParam.FUNNEL_GAME_INFO_QUERY_START, eventParams);
    }
}
