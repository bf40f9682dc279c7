/*
 * Attaches a trivia game-show layer to a video player and tears it down again. onParamsUpdated
 * checks the environment, media and game eligibility, disabling the plugin when any is missing.
 * Otherwise it wires controllers fetched from serviceScope or the video source's injector, starts
 * a 500 ms polling task, opens a subscription, schedules a wakeup, configures the video session
 * and shows an eligibility dialog or terms. onReset undoes that wiring: it hides overlays,
 * unsubscribes, unloads the controller, cancels its tasks and releases the session. onBackPressed
 * uses the same controller and gameShowId to offer an exit dialog, so both depend on a prior
 * successful onParamsUpdated.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLInteractiveShowUserEligibility;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.LithoView;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shows the Gemstone game show overlays on top of the video player and handles the
 * user's eligibility to play.
 */
public final class GemPlugin extends BasePlugin
  implements PluginCallbacks {

  /**
   * Stores the container for the game cards
   */
  private final LithoView cardView;
  /**
   * Serves two roles: onParamsUpdated hands it to GemTosController as the overlay view, and the
   * eligibility dialogs are shown inside it.
   */
  public final LithoView eligibilityView;

  /**
   * Stores the container for the subscriptionView text
   */
  private final LithoView subscriptionView;
  /**
   * Created and added to the video session's listeners in onParamsUpdated; onReset removes the
   * instance held here from that session.
   */
  private GemWakeupListener wakeupListener;

  /**
   * The GemController manages the state for each game show.
   */
  public GemController controller;

  /**
   * Prevents the exit dialog from being shown on back press
   */
  public boolean dialogSuppressed = false;

  /**
   * The id of the current game show.
   */
  public String gameShowId;

  /**
   * A scope attached to the current plugin, used to look up its services
   */
  public ScopeSnapshot serviceScope;

  /**
   * Constant tag handed to the base class; the warnings logged in this class pass the same literal
   * directly.
   */
  @Override
  public String getLogContextTag() {
    return "GemPlugin";
  }

  /**
   * Builds the service scope first, then inflates gem_plugin. The three LithoViews must exist in
   * that layout: cardView goes to the controller, and subscriptionView.A0K is read when the
   * subscription text is loaded.
   */
  public GemPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    ServiceLocator injector = ServiceLocator.get(getContext());
    // Every lookup below that is not tied to the controller or video source goes through this
    // scope.
    this.serviceScope = new ScopeSnapshot(11, injector);

    setContentView(R.layout.gem_plugin);
    cardView = (LithoView) findViewById(R.id.hints_card_container);
    eligibilityView = (LithoView) findViewById(R.id.eligibility_overlay);
    subscriptionView = (LithoView) findViewById(R.id.text_subscription);
    subscribeEvents(new GemControlsOverlapSubscriber(this));

  }

  /**
   * Teardown runs in a fixed order: overlays and subscription first, then the controller and its
   * tasks, then the session. Controller work is skipped when none is loaded, but the session
   * release still runs.
   */
  @Override
  public void onReset() {
    super.onReset();
    // Without a video source, or when the plugin is disabled with no controller loaded, nothing
    // below runs, so the subscription and session are left as they are.
    if (environment == null
      || ((PluginSource) environment).getVideoSource() == null
      || (this.disabled && controller == null)) {
      return;
    }

    GemTosController tosOverlayController = (GemTosController) ServiceLocator.getService(
      5, 9351,
      serviceScope);

    // Clearing videoId undoes the assignment made when params were loaded.
    tosOverlayController.hideOverlay();
    tosOverlayController.videoId = null;

    GemInterstitialController subscriptionTextController = (GemInterstitialController) ServiceLocator.getService(
      6, 17704,
      serviceScope);

    // Unsubscribes only when a handle exists, then nulls it so a second reset does not unsubscribe
    // the same handle again.
    if (subscriptionTextController.subscriptionHandle != null) {
      subscriptionTextController.subscriptionConnector
        .unsubscribe(subscriptionTextController.subscriptionHandle);
      subscriptionTextController.subscriptionHandle = null;
    }

    subscriptionTextController.hidePill();
    subscriptionTextController.identifier = null;
    subscriptionTextController.interstitialView = null;

    // The leave event carries the current publisher event name, or null when the state has none,
    // before the controller is dismantled.
    if (controller != null) {
      String publisherEventString;
      if (controller.getState().publisherEvent != null) {
        publisherEventString = controller.getState().publisherEvent.name();
      } else {
        publisherEventString = null;
      }
      TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.getService(
        2, 33211,
        serviceScope);

      logger.logLeaveGame(gameShowId, publisherEventString);

      // Unload the controller
      controller.stateListener = null;
      // The card scheduler is stopped only if present, and while holding the controller's monitor.
      synchronized (controller) {
        if (controller.cardScheduler != null) {
          controller.cardScheduler.stop();
        }
      }
      // A non-empty schedule only triggers a soft report; unloading continues. The queue is
      // cleared when a later load brings a different video id.
      if (controller.scheduledPayloads.size() > 0) {
        ((ErrorReporter) ServiceLocator.getService(0, 16967, controller.injector))
          .softReport("GemController",
            StringFormatUtil.concat(
              "This is being unloaded even though there are still cards scheduled to be shown! videoId = ",
              controller.videoId));
      }
      // A0T is called on the card view before the reference is dropped, so the controller stops
      // holding the plugin's cardView.
      if (controller.lithoView != null) {
        controller.lithoView.A0T();
        controller.lithoView = null;
      }
      // Cancels the 500 ms poll started in onParamsUpdated, with true so a run in progress may be
      // interrupted.
      Future pollFuture = controller.secondaryTask;
      if (pollFuture != null) {
        pollFuture.cancel(true);
      }
      NTAnnouncementController ntQueryManager = (NTAnnouncementController) ServiceLocator.getService(
        6, 33227,
        controller.injector);
      // Cancels and clears any in-flight announcement query, then detaches the view set during
      // loading.
      if (ntQueryManager.pendingQuery != null) {
        ntQueryManager.pendingQuery.cancel(true);
        ntQueryManager.pendingQuery = null;
      }
      ntQueryManager.clear();
      ntQueryManager.view = null;
      TriviaGameSummaryLogger cardStore = (TriviaGameSummaryLogger) ServiceLocator.getService(
        5, 33231,
        controller.injector);
      // The card store reset is queued on the store's executor, so it may finish after onReset
      // returns.
      cardStore.executor.execute(new GemCardStoreResetTask(cardStore));

      // With controller null, onBackPressed returns false, and while the plugin is disabled the
      // next reset returns at the early guard.
      controller = null;
      gameShowId = null;
    }

    // Runs whenever the early return was not taken, whether or not a controller had been loaded.
    VideoSession session = ((PluginSource) environment).getVideoSource().getSession();
    session.release();

    if (wakeupListener != null) {
      session.listeners.remove(wakeupListener);
    }

    FunnelSession funnelSession = (FunnelSession) ServiceLocator.getService(
      9, 24678, serviceScope);
    funnelSession.funnelLogger.logEvent(FunnelSession.eventType, "unload_plugin");


  }

  /**
   * Every update first validates environment, media and eligibility. Only then, and only when
   * settingDifferentParams is true, are controllers, tasks, subscription, session and dialogs
   * wired.
   */
  @Override
  public void onParamsUpdated(final RichVideoPlayerParams params, boolean settingDifferentParams) {
    super.onParamsUpdated(params, settingDifferentParams);

    // Without a video source there is nothing to attach to, so the plugin disables itself instead
    // of failing later.
    if (environment == null
      || ((PluginSource) environment).getVideoSource() == null) {
      Logger.w("GemPlugin", "onLoad: No facecast environment! Disabling...");
      disable();
      return;
    }

    // Exit early if no media is present.
    GraphQLMedia media = FeedUnitExtractor.extractMedia(params);
    if (media == null) {
      Logger.w("GemPlugin", "onLoad: No Media! Disabling...");
      disable();
      return;
    }

    // Disable if this player isn't enabled.
    GQLTypeModelWTreeShape1S0000000 resumedLiveGameshowObject = media.AIN();
    // The game-show object from AIN must exist and pass the eligibility checker, called with
    // false; either failure disables the plugin.
    GameshowEligibilityChecker eligibilityChecker = (GameshowEligibilityChecker) ServiceLocator.getService(
      8, 33209,
      serviceScope);

    if (resumedLiveGameshowObject == null
      || GameshowEligibilityChecker.isDisabled(eligibilityChecker, resumedLiveGameshowObject, false)) {
      disable();
      return;
    }

    // Repeating the same params keeps the existing wiring; everything below would otherwise
    // schedule a second poll and add a second listener.
    if (!settingDifferentParams) {
      return;
    }

    // Page id and url are null when the page model is absent; the subscription branch further down
    // is skipped in that case.
    GraphQLActor gameshowPageModel = resumedLiveGameshowObject.AIr(14);
    String gameshowPageId = gameshowPageModel != null ?
        ((BaseModelWithTree) gameshowPageModel).AHL(
            1615086568, 233) :
        null;
    String gameshowPageUrl =  gameshowPageModel != null ? gameshowPageModel.AHn() : null;

    GemLateDialogController dialogController = (GemLateDialogController) ServiceLocator.getService(
      7, 33229,
      serviceScope);

    dialogController.questionId = gameshowPageId;
    dialogController.eventId = gameshowPageUrl;

    GemTosController overlayController = (GemTosController) ServiceLocator.getService(
      5, 9351,
      serviceScope);

    overlayController.overlayView = eligibilityView;
    overlayController.videoId = params.videoPlayerParams.videoId;

    // Unlike the other services, the controller comes from the video source's injector, not
    // serviceScope.
    controller = (GemController) ServiceLocator.getService(
      3, 33226,
      ((PluginSource) this.environment).getVideoSource().injector);

    // Load the controller for the current video
    controller.gemTosController = overlayController;
    controller.pageInfo = dialogController;
    String newVideoId = params.getVideoId();
    // getVideoId must not return null here, since equals is called on it. Example: loading video b
    // after a clears both payload collections, stores params as the callback and queues a
    // card-store load; loading a again keeps the queued payloads.
    if (!newVideoId.equals(controller.videoId)) {
      controller.scheduledPayloads.clear();
      controller.videoId = newVideoId;
      controller.lastSentPayloads.clear();
      controller.callback = params;
      if (controller.videoId != null) {
        TriviaGameSummaryLogger cardStore = (TriviaGameSummaryLogger) ServiceLocator.getService(
          5, 33231,
          controller.injector);
        cardStore.executor.execute(new GemCardStoreLoadTask(cardStore, controller.videoId, false));
      }
    }
    // Set on every differing-params load, and cleared by onReset after A0T.
    controller.lithoView = cardView;

    NTAnnouncementController ntQueryManager = (NTAnnouncementController) ServiceLocator.getService(
      6, 33227,
      controller.injector);
    String ntVideoId = controller.videoId;
    AnnouncementHolder ntQueryCallback = new AnnouncementHolder(controller);
    // NT is queried only once per controller state (while showChat is false), only with the config
    // flag on, and only when a video id is set.
    boolean shouldQueryNT = !controller.getState().showChat
      && ((ConfigStore) controller.gatekeepers).getBoolean(285134289638172L);
    // View and holder are assigned before queryForNT runs, and are set even when no query is sent.
    ntQueryManager.view = cardView;
    ntQueryManager.holder = ntQueryCallback;
    if (shouldQueryNT && ntVideoId != null) {
      ntQueryManager.queryForNT(ntVideoId);
    }

    // Runs immediately and then every 500 ms; the Future is kept so onReset can cancel it.
    controller.secondaryTask = ((ScheduledExecutorService) ServiceLocator.getInstance(33964, controller.injector))
      .scheduleAtFixedRate(new GemPollRunnable(controller), 0L, 500L, TimeUnit.MILLISECONDS);
    controller.stateListener = new GemStateListener(this);

    // The id from AJK(387) may be null. It drives the sound fetch, the join log and the later
    // eligibility block, and is kept in gameShowId for the leave and exit logs.
    String gameshowId = resumedLiveGameshowObject.AJK(387);
    TriviaSoundManager soundManager = (TriviaSoundManager) ServiceLocator.getService(
      1, 33673,
      serviceScope);

    soundManager.fetchSound(gameshowId);
    gameShowId = gameshowId;

    final GQLTypeModelWTreeShape1S0000000 eligibilityCallToAction =
      resumedLiveGameshowObject.AJI(562);


    LateDialogConfig gemPresenter = (LateDialogConfig) ServiceLocator.getService(
        4, 33207,
        serviceScope);

    // The call-to-action object from AJI(562) is passed as is, possibly null, with false.
    gemPresenter.present(getContext(), eligibilityCallToAction, false);

    // Subscription text is wired only for a known page; a missing page just logs a warning.
    if (gameshowPageModel != null) {
      GemInterstitialController subscriptionTextController = (GemInterstitialController) ServiceLocator.getService(
        6, 17704,
        serviceScope);

      // Load the subscription text for the game show page
      subscriptionTextController.interstitialView = subscriptionView;
      subscriptionTextController.componentContext = subscriptionView.A0K;
      subscriptionTextController.identifier = gameshowPageModel.AHn();
      subscriptionTextController.extraLifeModel = resumedLiveGameshowObject;

      String subscriptionError = null;
      // The outcome is one of four: flag or feature off gives not_enabled; an empty identifier
      // gives null_page; a SubscriptionException gives subscription_setup_failure; a successful
      // subscribe leaves the error null and logs nothing.
      if (subscriptionTextController.featureFlags.isEnabledForUser()
        && ((ConfigStore) subscriptionTextController.analyticsLogger).getBoolean(285134289244951L)) {
        if (StringUtil.isNullOrEmpty(subscriptionTextController.identifier)) {
          Logger.w(ConstantStrings.$const$string(137), "page id is null");
          subscriptionError = "null_page";
        } else {
          GraphQlCallInput input = new GQLCallInputCInputShape2S0000000(49);
          input.A0A("gameshow_id", subscriptionTextController.identifier);
          GameshowSubscription subscription = new GameshowSubscription();
          subscription.setVariable("input", input);
          try {
            subscriptionTextController.subscriptionHandle =
              subscriptionTextController.subscriptionConnector.subscribe(
                subscription, subscriptionTextController.getSubscriptionCallback());
          } catch (SubscriptionException e) {
            Logger.e(ConstantStrings.$const$string(137), "Failed to establish a subscription. ", e);
            subscriptionError = "subscription_setup_failure";
          }
        }
      } else {
        subscriptionError = "not_enabled";
      }

      // The error event is built and logged only when sampled, carrying the game id, publisher
      // event name, error code and current clock time.
      if (subscriptionError != null) {
        TriviaGameLogger subscriptionLogger = subscriptionTextController.logger;
        String errorGameshowId = subscriptionTextController.extraLifeModel.AJK(387);
        String errorPublisherEvent = subscriptionTextController.extraLifeModel.AIg().name();
        USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(subscriptionLogger);
        if (((USLEBaseShape) event).isSampled()) {
          USLEBaseShape0S0000000 errorEvent = event.A0H("error", 134);
          errorEvent.A0H(errorGameshowId, 175);
          errorEvent.A0H(errorPublisherEvent, 313);
          errorEvent.A0H(subscriptionError, 139);
          errorEvent.A0G(subscriptionLogger.clock.now(), 97);
          ((USLEBaseShape) errorEvent).log();
        }
      }

    } else {
      Logger.w("GemPlugin", "Game owner (gameshow page) is null");
    }

    // A direct temporary wakeup is scheduled before the scheduler is started.
    WakeupScheduler wakeupScheduler = (WakeupScheduler) ServiceLocator.getService(
      10, 33371,
      serviceScope);

    WakeupScheduler.scheduleWakeup(wakeupScheduler, "directTemporaryWakeup");
    wakeupScheduler.start();

    // The session id becomes the video id, and two session flags come from config reads; prefetch
    // is switched on unconditionally.
    VideoSession videoSourceSession = ((PluginSource) this.environment).getVideoSource().getSession();

    videoSourceSession.setSessionId(params.videoPlayerParams.videoId);

    wakeupListener = new GemWakeupListener(this);
    videoSourceSession.listeners.add(wakeupListener);
    videoSourceSession.lowLatencyEnabled = ((ConfigReader) ServiceLocator.getService(
      3, 41425,
      serviceScope)).getBoolean(2306128143504053030L);

    videoSourceSession.retryOnErrorEnabled = ((ConfigReader) ServiceLocator.getService(
      3, 41425,
      serviceScope)).getBoolean(2306128143503987493L);
    videoSourceSession.prefetchEnabled = true;

    final String videoId = params.videoPlayerParams.videoId;

    final GemDialogContext dialogContext = (GemDialogContext) ServiceLocator.getService(
      0, 33228,
      serviceScope);

    final LithoView containerView = eligibilityView;
    final GemTosController tosController = (GemTosController) ServiceLocator.getService(
      5, 9351,
      serviceScope);

    // Listeners and context are prepared before eligibility is read, so they exist for whichever
    // dialog branch is taken.
    final LateJoinAction openEntryAction = new LateJoinAction(this, resumedLiveGameshowObject);
    final LiveControllerHandle callback = new LiveControllerHandle(this);
    final Context context = containerView.getContext();
    final GQLTypeModelWTreeShape1S0000000 eligibilityObject = resumedLiveGameshowObject.AJI(576);
    // A missing eligibility object throws only after the controller, poll, subscription and
    // session have already been set up; a null eligibility value throws the same exception at the
    // end.
    if (eligibilityObject == null) {
      throw new IllegalArgumentException("Trivia game does not contain player eligibility!");
    }

    final GraphQLInteractiveShowUserEligibility eligibility = eligibilityObject.AI2();
    if (eligibility != null) {
      final String headerText = eligibilityObject.AJK(894);
      final String bodyText = eligibilityObject.AJK(494);

      // Chosen by enum ordinal: 2 shows nothing; 3 shows the app-version dialog and logs its view;
      // 7 loads the terms with a late-join action. Any other value shows the ineligible dialog,
      // with a link listener only when AJK(938) gives a name, and logs the eligibility name.
      switch (eligibility.ordinal()) {
        case 2:
          break;
        case 3:
          GemDialogContext.showDialog(dialogContext,
            containerView,
            context,
            headerText,
            bodyText,
            2131825773,
            2131825772,
            new MarketplaceApplicationListener(dialogContext, context, resumedLiveGameshowObject),
            context.getString(2131825775),
            new DismissVersionDialogListener(dialogContext, videoId, callback, resumedLiveGameshowObject));

          final String logTriviaGame = resumedLiveGameshowObject.AIg().name();
          final String gameshowId2 = resumedLiveGameshowObject.AJK(387);

          dialogContext.triviaGameLogger.logAppVersionDialogView(gameshowId2, logTriviaGame);
          break;
        case 7:
          tosController.loadTerms(openEntryAction);
          break;
        default:
          final String cancelName = eligibilityObject.AJK(11);
          final String optionalLinkName = eligibilityObject.AJK(938);

          GemDialogContext.showDialog(dialogContext,
            containerView, context,
            headerText,
            bodyText,
            2131825802,
            2131823586,
            new LiveShowEligibilityClickListener(dialogContext, callback, resumedLiveGameshowObject, eligibility),
            cancelName,
            optionalLinkName != null ?
              new ShowUserEligibilityListener(dialogContext, context, optionalLinkName, resumedLiveGameshowObject, eligibility) :
              null);

          final String gameshowTriviaGame = resumedLiveGameshowObject.AIg().name();
          final String gameshowId3 = resumedLiveGameshowObject.AJK(387);

          dialogContext.triviaGameLogger.logIneligibleDialogView(gameshowId3, gameshowTriviaGame, eligibility.name());
          break;
      }

      // Eligibility is read again here. The controller turns polls on, and the late dialog and
      // NT announcement are offered, only when the game id is present and the value is OK.
      if (gameshowId != null) {
        final GQLTypeModelWTreeShape1S0000000 newEligibilityObject = resumedLiveGameshowObject
                .AJI(576);
        if (newEligibilityObject != null
            && newEligibilityObject.AI2() == GraphQLInteractiveShowUserEligibility.OK) {
          // Polls are switched on through a state builder before the late dialog and announcement
          // checks run.
          Context lateContext = getContext();
          GraphQLTriviaGamePublisherEvent publisherEvent = resumedLiveGameshowObject.AIg();
          GemStateBuilder stateBuilder = controller.getStateBuilder();
          stateBuilder.showPolls = true;
          controller.setState(stateBuilder);
          controller.maybeShowLateDialog(lateContext, gameshowId, publisherEvent);
          controller.maybeShowNTAnnouncement();
        }
      }

      TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.getService(
        2, 33211,
        serviceScope);

      String tripePublisherEventPair = resumedLiveGameshowObject.AIg().name();
      // Origin and sub-origin are logged as null when there is no playback controller or it
      // reports no origin.
      String originId = playbackController != null && playbackController.getPlayerOrigin() != null ?
        playbackController.getPlayerOrigin().origin : null;
      String originType = playbackController != null && playbackController.getPlayerOrigin() != null ?
        playbackController.getPlayerOrigin().subOrigin : null;

      logger.logJoinGame(gameshowId, tripePublisherEventPair, originId, originType);


      FunnelSession funnelSession = (FunnelSession) ServiceLocator.getService(
        9, 24678,
        serviceScope);

      String sessionId = params.videoPlayerParams.videoId;
      // A funnel starts only for a new session id. Example: reloading the same video id logs
      // load_plugin into the running funnel without restarting it.
      if (!sessionId.equals(funnelSession.sessionId)) {
        funnelSession.sessionId = sessionId;
        funnelSession.funnelLogger.startFunnel(FunnelSession.eventType);
      }

      funnelSession.funnelLogger.logEvent(FunnelSession.eventType, "load_plugin");

      return;

    }

    throw new IllegalArgumentException("Trivia game does not contain player eligibility!");
  }

  /**
   * The back press is consumed, returning true, only while a game is loaded and active, answers
   * are not showing and the dialog is not suppressed; otherwise it falls through with false.
   */
  @Override
  public boolean onBackPressed() {
    if (!disabled
      && playbackController != null
      && !isPlaybackControllerInactive(playbackController)
      && controller != null
      && !controller.getState().showAnswers
      && !dialogSuppressed) {

      final String publisherEventString;
      if (controller.getState().publisherEvent != null) {
        publisherEventString = controller.getState().publisherEvent.name();
      } else {
        publisherEventString = null;
      }

      TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.getService(
        2, 33211,
        serviceScope);


      logger.logExitDialogView(gameShowId, publisherEventString);
      // One config flag picks the title and negative button, and decides whether there is a
      // message; with the flag on, showEnd picks between two message strings.
      boolean launchInstanceGem = ((LateDialogConfig) ServiceLocator.getService(
        4, 33207, serviceScope)).enabled;

      final int title = launchInstanceGem ? 2131825791
        : 2131825793;

      String message = null;
      if (launchInstanceGem) {
        message = getContext().getString(controller.getState().showEnd ?
            2131825783 : 2131825790);
      }

      final int negativeBtn;
      if (launchInstanceGem) {
        negativeBtn = 2131825792;
      } else {
        negativeBtn = 2131825798;
      }

      AlertDialogBuilder2 builder = new AlertDialogBuilder2(getContext());
      builder.setTitle(title);
      builder.setMessage(message);

      // Each listener receives the publisher event name captured when the dialog opened, not when
      // it is clicked.
      builder.setPositiveButton(2131825789, new PollConfirmListener(this, publisherEventString));

      builder.setNegativeButton(negativeBtn, new PollNegativeListener(this, publisherEventString));

      // The cancel listener goes straight into the builder's params, so dismissing without a
      // button still reports the event name.
      builder.alertParams.onCancelListener = new PollCancelListener(this, publisherEventString);

      builder.show();
      return true;
    }

    return false;
  }
}
