/*
 * A video player plugin that turns a live video carrying a gameshow model into a running trivia
 * session. onParamsUpdated checks eligibility and parses the GraphQL model into a GameshowData. It
 * then binds that data's game id to the session's GameshowEventBus, registers and attaches each
 * session controller to one shared container view, and starts a fixed-rate poll. onReset undoes
 * that wiring one controller at a time and drops the session; a non-null gameSession is what marks
 * the plugin active. Player events become cue and UI-state dispatches. Back presses are consumed
 * only while the player is paused, the plugin does not allow them, and eligibility is unknown or
 * OK.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GameshowPlugin extends BasePlugin implements ChannelRequestListener, BackPressHandler {
    private final GameshowContainerView contentView;
    /**
     * Set only when onParamsUpdated passes its eligibility checks with the update flag true, and
     * cleared at the end of onReset. onBackPressed and onReset both test it first.
     */
    private GameSession gameSession;
    public ScopeSnapshot injector;
    /**
     * When true, onBackPressed never consumes the press.
     */
    public boolean allowBackPress = false;

    public GameshowPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator service = ServiceLocator.get(getContext());
        // The plugin's own service scope. It is used for lookups that belong to the plugin rather
        // than to a game session, such as the event bus the plugin registers itself on.
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(3, service);
        this.injector = scopeSnapshot;
        setContentView(2132214653);
        // The single container every session controller attaches to. onParamsUpdated hands it to
        // the session, and onReset empties it.
        this.contentView = (GameshowContainerView) findViewById(2131305053);
        subscribeEvents(new GameshowEventSubscriber(this));
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Teardown runs only if a session was set up, and it mirrors the registrations made in
        // onParamsUpdated. The plugin's own unregistration after this block runs whether or not a
        // session existed.
        if (this.gameSession != null) {
            ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).post(new PluginResetEvent());
            GameSession gameSession = this.gameSession;
            // The reward controller was attached only when this gate was on, so its reset is gated
            // the same way.
            if (((RewardFeatureGate) ServiceLocator.getService(22, 33197, gameSession.injector)).isEnabled()) {
                ((RewardController) ServiceLocator.getService(20, 33217, gameSession.injector)).reset();
            }
            ((EligibilityController) ServiceLocator.getService(13, 33220, gameSession.injector)).reset();
            ((ScoreBoard) ServiceLocator.getService(3, 9160, gameSession.injector)).reset();
            GameStateController gameStateController = (GameStateController) ServiceLocator.getService(2, 33216, gameSession.injector);
            ((GameshowEventBus) ServiceLocator.getService(1, 33215, gameStateController.serviceScope)).post(new ContinueAction());
            ((EventBus) ServiceLocator.getService(0, 25708, gameStateController.serviceScope)).unregister(gameStateController);
            ((GameshowResultsComponent) ServiceLocator.getService(5, 9162, gameSession.injector)).onUnmount();
            GameTimerController gameTimerController = (GameTimerController) ServiceLocator.getService(4, 33214, gameSession.injector);
            ((GameshowEventBus) ServiceLocator.getService(4, 33215, gameTimerController.injector)).post(new RetryAction());
            ((EventBus) ServiceLocator.getService(1, 25708, gameTimerController.injector)).unregister(gameTimerController);
            GameshowContainerView gameshowContainerView = gameSession.contentView;
            // Both the child views and the list of attached views are cleared, so the next session
            // attaches to an empty container.
            gameshowContainerView.removeAllViews();
            gameshowContainerView.attachedViews.clear();
            gameSession.viewStateController.reset();
            gameSession.roundController.reset();
            gameSession.scoreController.reset();
            RoundController roundController = (RoundController) ServiceLocator.getService(7, 33198, gameSession.injector);
            ((EventBus) ServiceLocator.getService(0, 25708, roundController.injector)).unregister(roundController);
            PollingTask pollingTask = (PollingTask) ServiceLocator.getService(9, 33195, gameSession.injector);
            Future future = pollingTask.pollingFuture;
            // The future exists only after polling was scheduled. cancel(true) stops later runs
            // and may interrupt a poll in progress.
            if (future != null) {
                future.cancel(true);
            }
            pollingTask.pollingClock.reset();
            TriviaResultsController resultsController = (TriviaResultsController) ServiceLocator.getService(8, 33196, gameSession.injector);
            // The results controller and both viewer controllers drop their reference to the
            // shared polling task; the session scope hands the task back on the next setup.
            resultsController.pollingTask = null;
            ((EventBus) ServiceLocator.getService(0, 25708, resultsController.injector)).unregister(resultsController);
            ChatController chatController = (ChatController) ServiceLocator.getService(6, 33212, gameSession.injector);
            ((EventBus) ServiceLocator.getService(0, 25708, chatController.injector)).unregister(chatController);
            chatController.chatThread = null;
            chatController.chatListener = null;
            // The chat controller's thread, listener and game id are cleared, so a later session
            // starts chat without stale values.
            chatController.gameId = null;
            GameshowOverlayController overlayController = (GameshowOverlayController) ServiceLocator.getService(10, 33208, gameSession.injector);
            ((EventBus) ServiceLocator.getService(2, 25708, overlayController.injector)).unregister(overlayController);
            GameshowRefreshable gameshowRefreshable = (GameshowRefreshable) ServiceLocator.getService(11, 33223, gameSession.injector);
            ((GameshowEventBus) ServiceLocator.getService(1, 33215, gameshowRefreshable.injector)).unregister(gameshowRefreshable);
            TriviaShareController shareController = (TriviaShareController) ServiceLocator.getService(21, 33206, gameSession.injector);
            ((EventBus) ServiceLocator.getService(0, 25708, shareController.injector)).unregister(shareController);
            shareController.pendingShare = null;
            ViewerController viewerController = (PrimaryViewerController) ServiceLocator.getService(15, 33199, gameSession.injector);
            viewerController.pollingTask = null;
            viewerController.getEventBus().unregister(viewerController);
            ViewerController viewerController2 = (SecondaryViewerController) ServiceLocator.getService(16, 33200, gameSession.injector);
            viewerController2.pollingTask = null;
            viewerController2.getEventBus().unregister(viewerController2);
            ((AnswerController) ServiceLocator.getService(12, 33221, gameSession.injector)).reset();
            PrizeController prizeController = (PrizeController) ServiceLocator.getService(17, 33224, gameSession.injector);
            ((EventBus) ServiceLocator.getService(1, 25708, prizeController.injector)).unregister(prizeController);
            ((ExitHost) ServiceLocator.getService(18, 33222, gameSession.injector)).reset();
            // Clearing the session makes onBackPressed return false until a new session is set up.
            this.gameSession = null;
        }
        ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).unregister(this);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        // The gameshow model is taken from the media, and stays null when the params carry no
        // media.
        GraphQLMedia graphQLMedia = FeedUnitExtractor.extractMedia(richVideoPlayerParams);
        GQLTypeModelWTreeShape1S0000000 gameshowModel;
        if (graphQLMedia != null) {
            gameshowModel = graphQLMedia.AIN();
        } else {
            gameshowModel = null;
        }
        PluginListener playerEnvironment = super.environment;
        // All four conditions must hold for a session; if any fails, the method ends in disable().
        // When they all hold but the update flag is false, the method returns without setup and
        // without disabling.
        if (playerEnvironment != null && ((VideoSourceProvider) playerEnvironment).getVideoSource() != null && gameshowModel != null && GameshowEligibilityChecker.isEligible((GameshowEligibilityChecker) ServiceLocator.getService(2, 33209, this.injector), gameshowModel, true)) {
            if (z) {
                ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).register(this);
                // The session comes from the video source's scope, not from the plugin's, so its
                // controllers belong to that video.
                GameSession gameSession = (GameSession) ServiceLocator.getService(2, 33218, ((VideoSourceProvider) super.environment).getVideoSource().injector);
                this.gameSession = gameSession;
                GameshowDataBuilder gameshowDataBuilder = new GameshowDataBuilder();
                // The same field is read again below as the game id for the list state, the bus
                // binding and the chat controller.
                ArgumentChecks.enforceNonNull(gameshowDataBuilder.gameId = gameshowModel.AJK(387), "gameId");
                GQLTypeModelWTreeShape1S0000000 eligibilityModel = gameshowModel.AJI(576);
                EligibilityInfoBuilder eligibilityInfoBuilder;
                // With no eligibility child, the empty builder never marks userEligibility as
                // present, so that part of EligibilityInfo falls back to its own default.
                if (eligibilityModel == null) {
                    eligibilityInfoBuilder = new EligibilityInfoBuilder();
                } else {
                    GraphQLInteractiveShowUserEligibility eligibility = eligibilityModel.AI2();
                    String eligibilityName;
                    if (eligibility == null) {
                        eligibilityName = null;
                    } else {
                        eligibilityName = eligibility.name();
                    }
                    eligibilityInfoBuilder = new EligibilityInfoBuilder();
                    Integer userEligibility;
                    // Maps the eligibility enum name to an integer code. For example, "OK" gives
                    // TWO and "NOT_ELIGIBLE_TOS_NOT_ACCEPTED" gives SIX; a null name gives ZERO.
                    if (eligibilityName == null) {
                        userEligibility = IntegerConstants.ZERO;
                    } else {
                        try {
                            if (eligibilityName.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                                userEligibility = IntegerConstants.ZERO;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_REASON_UNKNOWN")) {
                                userEligibility = IntegerConstants.ONE;
                            } else if (eligibilityName.equals("OK")) {
                                userEligibility = IntegerConstants.TWO;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_APP_VERSION_UNSUPPORTED")) {
                                userEligibility = IntegerConstants.THREE;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_BLACKLISTED_FI")) {
                                userEligibility = IntegerConstants.FOUR;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_FAIL_ENABLED_USERS_GATING")) {
                                userEligibility = IntegerConstants.FIVE;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_TOS_NOT_ACCEPTED")) {
                                userEligibility = IntegerConstants.SIX;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_NON_PERSONAL_USER")) {
                                userEligibility = IntegerConstants.SEVEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_PAGE_ADMIN")) {
                                userEligibility = IntegerConstants.EIGHT;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_UNSUPPORTED_PLATFORM")) {
                                userEligibility = IntegerConstants.NINE;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_FE_COUNTRY")) {
                                userEligibility = IntegerConstants.TEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_USER")) {
                                userEligibility = IntegerConstants.ELEVEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_AUDITION_LIMIT_EXCEEDED")) {
                                userEligibility = IntegerConstants.TWELVE;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_AFFILIATED_USER")) {
                                userEligibility = IntegerConstants.THIRTEEN;
                            } else if (eligibilityName.equals("DEPRECATED_14")) {
                                userEligibility = IntegerConstants.FOURTEEN;
                            } else if (eligibilityName.equals("DEPRECATED_15")) {
                                userEligibility = IntegerConstants.FIFTEEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_FAI_SCORE")) {
                                userEligibility = IntegerConstants.SIXTEEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_LINFINITY")) {
                                userEligibility = IntegerConstants.SEVENTEEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_HOME_COUNTRY")) {
                                userEligibility = IntegerConstants.EIGHTEEN;
                            } else if (eligibilityName.equals("NOT_ELIGIBLE_PAGE_BANNED")) {
                                userEligibility = IntegerConstants.NINETEEN;
                            } else {
                                // Any name not listed throws here and is caught at once, so an
                                // unrecognised value ends up as ZERO, the same as
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                                throw new IllegalArgumentException(eligibilityName);
                            }
                        } catch (IllegalArgumentException e) {
                            userEligibility = IntegerConstants.ZERO;
                        }
                    }
                    eligibilityInfoBuilder.userEligibility = userEligibility;
                    ArgumentChecks.enforceNonNull(userEligibility, "userEligibility");
                    // userEligibility is marked present only on this branch, where an eligibility
                    // child exists.
                    eligibilityInfoBuilder.presentFields.add("userEligibility");
                    eligibilityInfoBuilder.title = eligibilityModel.AJK(894);
                    eligibilityInfoBuilder.description = eligibilityModel.AJK(494);
                    eligibilityInfoBuilder.actionText = eligibilityModel.AJK(11);
                    eligibilityInfoBuilder.actionUri = eligibilityModel.AJK(938);
                }
                ArgumentChecks.enforceNonNull(gameshowDataBuilder.eligibilityInfo = new EligibilityInfo(eligibilityInfoBuilder), "eligibilityInfo");
                // eligibilityInfo is always marked present, even when built from an empty builder,
                // so getEligibilityInfo on this data returns this object rather than the static
                // default.
                gameshowDataBuilder.presentFields.add("eligibilityInfo");
                GQLTypeModelWTreeShape1S0000000 configModel = gameshowModel.AJI(562);
                ConfigBuilder configBuilder;
                // A missing config child still yields a Config, built from an empty builder, and
                // config is still marked present below.
                if (configModel == null) {
                    configBuilder = new ConfigBuilder();
                } else {
                    configBuilder = new ConfigBuilder();
                    configBuilder.tertiaryColor = configModel.AJK(449);
                    configBuilder.primaryColor = configModel.AJK(447);
                    configBuilder.secondaryColor = configModel.AJK(448);
                    configBuilder.options = configModel.AJL(578);
                }
                ArgumentChecks.enforceNonNull(gameshowDataBuilder.config = new Config(configBuilder), "config");
                gameshowDataBuilder.presentFields.add("config");
                GraphQLActor actor = gameshowModel.AIr(14);
                Owner owner;
                if (actor == null) {
                    OwnerBuilder ownerBuilder = new OwnerBuilder();
                    owner = new Owner(ownerBuilder);
                } else {
                    OwnerBuilder ownerBuilder = new OwnerBuilder();
                    // When an owner actor exists, its id is checked non-null. Name and picture are
                    // read without a check, and the owner type comes from the actor's GraphQL type
                    // name.
                    ArgumentChecks.enforceNonNull(ownerBuilder.id = actor.AHn(), "id");
                    ownerBuilder.name = ((BaseModelWithTree) actor).AHL(1615086568, 233);
                    ownerBuilder.profilePictureUrl = ((BaseModelWithTree) actor).AHL(-825574177, 221);
                    ownerBuilder.setOwnerType(OwnerTypeConverter.convert(actor.getTypeName()));
                    owner = new Owner(ownerBuilder);
                }
                gameshowDataBuilder.owner = owner;
                ArgumentChecks.enforceNonNull(owner, "owner");
                gameshowDataBuilder.presentFields.add("owner");
                GQLTypeModelWTreeShape1S0000000 termsModel = gameshowModel.AJI(547);
                GQLTypeModelWTreeShape1S0000000 termsContentModel = gameshowModel.AJI(562);
                TermsOfServiceData termsOfServiceData;
                // Terms are filled only when both children are present; otherwise an empty
                // TermsOfServiceData is stored and still marked present.
                if (termsModel != null && termsContentModel != null) {
                    GraphQLImage image = termsContentModel.AIw(223);
                    String iconUri;
                    if (image != null) {
                        iconUri = image.AHS();
                    } else {
                        // A missing payment-method image becomes an empty icon URI, so the
                        // non-null check on it below passes.
                        iconUri = "";
                    }
                    TermsOfServiceDataBuilder termsOfServiceDataBuilder = new TermsOfServiceDataBuilder();
                    // Every other terms value on this branch is checked non-null, from the id
                    // through the supported languages.
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.id = termsModel.AJK(384), "id");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.url = termsModel.AJK(940), "url");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.title = termsContentModel.AJK(911), "title");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.body = termsContentModel.AJK(910), "body");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.acceptText = termsContentModel.AJK(2), "acceptText");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.declineText = termsContentModel.AJK(722), "declineText");
                    termsOfServiceDataBuilder.paymentsMethodIconUri = iconUri;
                    ArgumentChecks.enforceNonNull(iconUri, "paymentsMethodIconUri");
                    ArgumentChecks.enforceNonNull(termsOfServiceDataBuilder.supportedLanguages = termsContentModel.AJJ(358), "supportedLanguages");
                    termsOfServiceData = new TermsOfServiceData(termsOfServiceDataBuilder);
                } else {
                    TermsOfServiceDataBuilder termsOfServiceDataBuilder = new TermsOfServiceDataBuilder();
                    termsOfServiceData = new TermsOfServiceData(termsOfServiceDataBuilder);
                }
                gameshowDataBuilder.termsOfServiceData = termsOfServiceData;
                ArgumentChecks.enforceNonNull(termsOfServiceData, "termsOfServiceData");
                // All four optional names are now present, so every getter on gameshowData returns
                // the parsed values, not the shared defaults.
                gameshowDataBuilder.presentFields.add("termsOfServiceData");
                GameshowData gameshowData = new GameshowData(gameshowDataBuilder);
                GameshowContainerView gameshowContainerView = this.contentView;
                SessionConfigProvider sessionConfigProvider = (SessionConfigProvider) ServiceLocator.getService(1, 33219, this.injector);
                String string = gameshowModel.AJK(387);
                UserInfoSource userInfoSource = ((VideoSourceProvider) super.environment).getVideoSource().getUserInfoSource();
                ViewerInfoProvider userInfoProvider = new ViewerInfoProvider(userInfoSource);
                ListState listState = new ListState(string);
                // Binds the viewer info, the round, score and game-id providers from the session
                // config, and a list state keyed by the game id.
                SessionBinding sessionBinding = new SessionBinding(userInfoProvider, sessionConfigProvider.roundControllerProvider, sessionConfigProvider.scoreControllerProvider, listState, sessionConfigProvider.gameIdHolderProvider);
                GameshowEventBus gameshowEventBus = (GameshowEventBus) ServiceLocator.getService(1, 33215, gameSession.injector);
                String instanceString = gameshowData.gameId;
                // The shared bus is rebound only when the game id changes. For example, a bus
                // bound to "A" that gets params for "A" keeps its state and subscribers. Params
                // for "B" give it a fresh GameshowState, an empty subscriber map and
                // instanceString "B".
                if (!instanceString.equals(gameshowEventBus.instanceString)) {
                    gameshowEventBus.state = new GameshowState(new GameshowStateBuilder());
                    gameshowEventBus.subscribers.clear();
                    gameshowEventBus.instanceString = instanceString;
                }
                // Controllers are registered only after the possible subscriber clear, so the
                // refreshable registered further down is not wiped by it.
                GameStateController gameStateController = (GameStateController) ServiceLocator.getService(2, 33216, gameSession.injector);
                ((EventBus) ServiceLocator.getService(0, 25708, gameStateController.serviceScope)).register(gameStateController);
                ((ScoreBoard) ServiceLocator.getService(3, 9160, gameSession.injector)).attach(gameshowContainerView);
                GameTimerController gameTimerController = (GameTimerController) ServiceLocator.getService(4, 33214, gameSession.injector);
                ((EventBus) ServiceLocator.getService(1, 25708, gameTimerController.injector)).register(gameTimerController);
                ((GameshowResultsComponent) ServiceLocator.getService(5, 9162, gameSession.injector)).bind(gameshowContainerView, sessionBinding.listState);
                ((AnswerController) ServiceLocator.getService(12, 33221, gameSession.injector)).attach(gameshowContainerView);
                ((ExitHost) ServiceLocator.getService(18, 33222, gameSession.injector)).attach(gameshowContainerView);
                // The session takes the shared container and the bound controllers, which onReset
                // later resets through these same fields.
                gameSession.contentView = gameshowContainerView;
                gameSession.viewStateController = sessionBinding.viewStateController;
                gameSession.roundController = sessionBinding.roundController;
                gameSession.scoreController = sessionBinding.scoreController;
                gameSession.gameIdHolder = sessionBinding.gameIdHolder;
                // The view-state, round and score controllers all register on the session's event
                // bus, and the game id holder then receives the current id.
                gameSession.viewStateController.register((EventBus) ServiceLocator.getService(0, 25708, gameSession.injector));
                gameSession.roundController.register((EventBus) ServiceLocator.getService(0, 25708, gameSession.injector));
                gameSession.scoreController.register((EventBus) ServiceLocator.getService(0, 25708, gameSession.injector));
                gameSession.gameIdHolder.setGameId(instanceString);
                gameshowData.getConfig();
                RoundController roundController = (RoundController) ServiceLocator.getService(7, 33198, gameSession.injector);
                ((EventBus) ServiceLocator.getService(0, 25708, roundController.injector)).register(roundController);
                // Round tracking starts from sentinel values: round -1, time -1, no publisher
                // event, and results not yet released.
                roundController.currentRound = -1;
                roundController.lastEventTime = -1L;
                roundController.lastEvent = GraphQLTriviaGamePublisherEvent.NONE;
                roundController.resultsReleased = false;
                PollingTask pollingTask = (PollingTask) ServiceLocator.getService(9, 33195, gameSession.injector);
                pollingTask.lastPollTime = 0L;
                PollingRunnable pollingRunnable = new PollingRunnable(pollingTask);
                // Polling starts at once (0 delay) and repeats every 500 ms until onReset cancels
                // this future.
                pollingTask.pollingFuture = ((ScheduledExecutorService) ServiceLocator.getService(2, 33964, pollingTask.injector)).scheduleAtFixedRate(pollingRunnable, 0L, 500L, TimeUnit.MILLISECONDS);
                TriviaResultsController resultsController = (TriviaResultsController) ServiceLocator.getService(8, 33196, gameSession.injector);
                // The results controller and both viewer controllers all get the same PollingTask
                // from the session scope, the one scheduled above.
                resultsController.pollingTask = (PollingTask) ServiceLocator.getService(9, 33195, gameSession.injector);
                ((EventBus) ServiceLocator.getService(0, 25708, resultsController.injector)).register(resultsController);
                ChatController chatController = (ChatController) ServiceLocator.getService(6, 33212, gameSession.injector);
                ((EventBus) ServiceLocator.getService(0, 25708, chatController.injector)).register(chatController);
                chatController.gameId = instanceString;
                GameshowOverlayController overlayController = (GameshowOverlayController) ServiceLocator.getService(10, 33208, gameSession.injector);
                ((EventBus) ServiceLocator.getService(2, 25708, overlayController.injector)).register(overlayController);
                GameshowRefreshable gameshowRefreshable = (GameshowRefreshable) ServiceLocator.getService(11, 33223, gameSession.injector);
                ((GameshowEventBus) ServiceLocator.getService(1, 33215, gameshowRefreshable.injector)).register(gameshowRefreshable);
                LazyContextHolder lazyContextHolder = (LazyContextHolder) ServiceLocator.getService(14, 33225, gameSession.injector);
                Owner gameOwner = gameshowData.getOwner();
                ((GameshowEventBus) ServiceLocator.getService(0, 33215, lazyContextHolder.lazy)).post(new SubscriptionRefreshAction(gameOwner, gameshowData));
                // The reward controller is attached only when the gate is on, matching the gated
                // reset in onReset.
                if (((RewardFeatureGate) ServiceLocator.getService(22, 33197, gameSession.injector)).isEnabled()) {
                    ((RewardController) ServiceLocator.getService(20, 33217, gameSession.injector)).attach(gameshowContainerView);
                }
                EligibilityController eligibilityController = (EligibilityController) ServiceLocator.getService(13, 33220, gameSession.injector);
                EligibilityInfo eligibilityInfo = gameshowData.getEligibilityInfo();
                ((EventBus) ServiceLocator.getService(0, 25708, eligibilityController.serviceScope)).register(eligibilityController);
                // For example, eligibility "OK" maps to TWO, so the posted state is THREE. Every
                // other code, including ZERO for a missing or unknown value, posts ONE.
                Integer eligibilityState = eligibilityInfo.getUserEligibility() == IntegerConstants.TWO ? IntegerConstants.THREE : IntegerConstants.ONE;
                ((GameshowEventBus) ServiceLocator.getService(2, 33215, eligibilityController.serviceScope)).post(new EligibilityUpdateAction(eligibilityState, eligibilityInfo));
                ViewerController viewerController = (PrimaryViewerController) ServiceLocator.getService(15, 33199, gameSession.injector);
                viewerController.pollingTask = (PollingTask) ServiceLocator.getService(9, 33195, gameSession.injector);
                viewerController.getEventBus().register(viewerController);
                ViewerController viewerController2 = (SecondaryViewerController) ServiceLocator.getService(16, 33200, gameSession.injector);
                viewerController2.pollingTask = (PollingTask) ServiceLocator.getService(9, 33195, gameSession.injector);
                viewerController2.getEventBus().register(viewerController2);
                PrizeController prizeController = (PrizeController) ServiceLocator.getService(17, 33224, gameSession.injector);
                ((EventBus) ServiceLocator.getService(1, 25708, prizeController.injector)).register(prizeController);
                TriviaShareController shareController = (TriviaShareController) ServiceLocator.getService(21, 33206, gameSession.injector);
                ((TriviaSoundManager) ServiceLocator.getService(1, 33673, shareController.injector)).fetchSound(instanceString);
                ((EventBus) ServiceLocator.getService(0, 25708, shareController.injector)).register(shareController);
                VideoPlayer2 controller = this.playbackController;
                PlayerOrigin playerOrigin;
                if (controller != null) {
                    playerOrigin = controller.getPlayerOrigin();
                } else {
                    playerOrigin = null;
                }
                // Origin and sub-origin are both null when there is no playback controller or it
                // reports no origin.
                String origin = playerOrigin != null ? playerOrigin.origin : null;
                String subOrigin = playerOrigin != null ? playerOrigin.subOrigin : null;
                ((EventBus) ServiceLocator.getService(0, 25708, this.injector)).post(new PlayerOriginEvent(origin, subOrigin));
            }
            return;
        }
        disable();
    }

    @Override
    public final void registerEvents(EventRegistrar eventRegistrar) {
        // Subscribes to exactly the four event types handled in onEvent; nothing else reaches its
        // cases.
        eventRegistrar.subscribe(130);
        eventRegistrar.subscribe(132);
        eventRegistrar.subscribe(139);
        eventRegistrar.subscribe(140);
    }

    @Override
    public final void onEvent(Event2 playerEvent) {
        switch (playerEvent.getType()) {
            // Types 130 and 132 share one branch and both dispatch a cue with reason
            // BY_LIVE_POLLING.
            case 130:
            case 132:
                // Every branch dispatches only when the plugin's eventBus is set; otherwise the
                // event is dropped.
                if (this.eventBus != null) {
                    this.eventBus.dispatchEvent(new CueEventWrapper(PlayReason.BY_LIVE_POLLING));
                    return;
                }
                return;
            case 139:
                if (this.eventBus != null) {
                    this.eventBus.dispatchEvent(new GameshowUiState(false, false));
                    return;
                }
                return;
            case 140:
                RoundEvent roundEvent = (RoundEvent) playerEvent;
                if (this.eventBus != null) {
                    // The UI state's first flag is true, and its second is true only when the
                    // round's publisher event is RELEASE_RESULTS.
                    this.eventBus.dispatchEvent(new GameshowUiState(true, roundEvent.payload.getPublisherEvent() == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onBackPressed() {
        GameSession gameSession = this.gameSession;
        // Without a session the press is never consumed.
        if (gameSession == null) {
            return false;
        }
        boolean z = this.allowBackPress;
        PlaybackStatus stateProvider = this.playbackController;
        // z2 is true only when a playback controller exists and is not playing; a missing
        // controller leaves it false.
        boolean z2 = stateProvider != null && !stateProvider.isPlaying();
        PrizeController prizeController = (PrizeController) ServiceLocator.getService(17, 33224, gameSession.injector);
        // Eligibility is read from the gameshow bus state, where eligibility updates such as the
        // one posted at setup end up.
        ExtraState extraState = ((GameshowEventBus) ServiceLocator.getService(0, 33215, prizeController.injector)).state.extraState;
        boolean z3;
        // z3 blocks interception once an eligibility is known and it is not TWO; a null extraState
        // leaves z3 false.
        if (extraState != null && extraState.getEligibility() != IntegerConstants.TWO) {
            z3 = true;
        } else {
            z3 = false;
        }
        boolean z4 = false;
        // Intercepts only when z3 and allowBackPress are false and the player is paused. For
        // example, a null extraState, a false allowBackPress and a paused player post
        // BackPressInterceptedEvent and return true; the same state with the player playing
        // returns false.
        if (!(z3 || z || !z2)) {
            ((EventBus) ServiceLocator.getService(1, 25708, prizeController.injector)).post(new BackPressInterceptedEvent());
            z4 = true;
        }
        if (z4) {
            return true;
        }
        return false;
    }

    @Override
    public String getLogContextTag() {
        // A fixed tag, independent of the plugin's state.
        return "GameshowPlugin";
    }
}
